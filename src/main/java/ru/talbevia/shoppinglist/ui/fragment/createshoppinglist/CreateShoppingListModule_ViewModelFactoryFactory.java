/*
 * Dagger factory that yields the ViewModelProvider.Factory for the create-shopping-list screen by
 * calling CreateShoppingListModule.viewModelFactory. The module receives the Provider itself
 * rather than a ready view model, so it decides when, and how often, view models are obtained from
 * it.
 */
package ru.talbevia.shoppinglist.ui.fragment.createshoppinglist;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateShoppingListModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final CreateShoppingListModule module;

  private final Provider<CreateShoppingListViewModel> viewModelProvider;

  public CreateShoppingListModule_ViewModelFactoryFactory(CreateShoppingListModule module,
      Provider<CreateShoppingListViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Calls the module again on every get(), so whether one factory is reused depends on the
    // module and on the component's binding.
    return viewModelFactory(module, viewModelProvider);
  }

  public static CreateShoppingListModule_ViewModelFactoryFactory create(
      CreateShoppingListModule module,
      Provider<CreateShoppingListViewModel> viewModelProvider) {
    return new CreateShoppingListModule_ViewModelFactoryFactory(module, viewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(CreateShoppingListModule instance,
      Provider<CreateShoppingListViewModel> viewModelProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null factory never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(viewModelProvider));
  }
}

/*
 * Supplies the ViewModelProvider.Factory that ShoppingListModule declares. It calls the module's
 * viewModelFactory method with a provider of ShoppingListViewModel and rejects a null result.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglist;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingListModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ShoppingListModule module;

  /**
   * A provider of a provider: get unwraps only the outer level. The module therefore receives
   * something it can ask for view models later, not one ready-made ViewModel.
   */
  private final Provider<Provider<ShoppingListViewModel>> viewModelProviderProvider;

  public ShoppingListModule_ViewModelFactoryFactory(ShoppingListModule module, Provider<Provider<ShoppingListViewModel>> viewModelProviderProvider) {
    this.module = module;
    this.viewModelProviderProvider = viewModelProviderProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Calls the module on each get, so repeated calls can return different factory objects.
    return viewModelFactory(module, viewModelProviderProvider.get());
  }

  public static ShoppingListModule_ViewModelFactoryFactory create(ShoppingListModule module, Provider<Provider<ShoppingListViewModel>> viewModelProviderProvider) {
    return new ShoppingListModule_ViewModelFactoryFactory(module, viewModelProviderProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(ShoppingListModule instance, Provider<ShoppingListViewModel> viewModelProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null factory.
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(viewModelProvider));
  }
}

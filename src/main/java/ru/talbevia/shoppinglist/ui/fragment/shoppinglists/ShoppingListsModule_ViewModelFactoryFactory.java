/*
 * Produces a ViewModelProvider.Factory by delegating to ShoppingListsModule.viewModelFactory. It
 * holds the module instance and a provider of a Provider<ShoppingListsViewModel>. get() unwraps
 * the outer provider once and passes the inner Provider to the module.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglists;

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
public final class ShoppingListsModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ShoppingListsModule module;

  private final Provider<Provider<ShoppingListsViewModel>> viewModelProviderProvider;

  public ShoppingListsModule_ViewModelFactoryFactory(ShoppingListsModule module, Provider<Provider<ShoppingListsViewModel>> viewModelProviderProvider) {
    this.module = module;
    this.viewModelProviderProvider = viewModelProviderProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelFactory(module, viewModelProviderProvider.get());
  }

  public static ShoppingListsModule_ViewModelFactoryFactory create(ShoppingListsModule module, Provider<Provider<ShoppingListsViewModel>> viewModelProviderProvider) {
    return new ShoppingListsModule_ViewModelFactoryFactory(module, viewModelProviderProvider);
  }

  /**
   * The module receives a Provider rather than a view model, so the module decides how many view
   * models to create. If the module returns null, checkNotNullFromProvides throws
   * NullPointerException.
   */
  public static ViewModelProvider.Factory viewModelFactory(ShoppingListsModule instance, Provider<ShoppingListsViewModel> viewModelProvider) {
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(viewModelProvider));
  }
}

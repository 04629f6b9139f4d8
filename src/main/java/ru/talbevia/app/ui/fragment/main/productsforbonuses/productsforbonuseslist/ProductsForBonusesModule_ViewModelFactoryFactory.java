/*
 * Supplies the ViewModelProvider.Factory for the products-for-bonuses list by passing a provider
 * of the list view model to the module's viewModelFactory method. The module instance set in the
 * constructor does the real work, and get goes through the static helper on every call.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonuseslist;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductsForBonusesModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ProductsForBonusesModule module;

  private final Provider<ProductsForBonusesViewModel> productsForBonusesViewModelProvider;

  public ProductsForBonusesModule_ViewModelFactoryFactory(ProductsForBonusesModule module,
      Provider<ProductsForBonusesViewModel> productsForBonusesViewModelProvider) {
    this.module = module;
    this.productsForBonusesViewModelProvider = productsForBonusesViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelFactory(module, productsForBonusesViewModelProvider);
  }

  public static ProductsForBonusesModule_ViewModelFactoryFactory create(
      ProductsForBonusesModule module,
      Provider<ProductsForBonusesViewModel> productsForBonusesViewModelProvider) {
    return new ProductsForBonusesModule_ViewModelFactoryFactory(module, productsForBonusesViewModelProvider);
  }

  /**
   * Only the provider is passed, so the module's factory decides when the view model is built. A
   * null return from the module becomes an exception.
   */
  public static ViewModelProvider.Factory viewModelFactory(ProductsForBonusesModule instance,
      Provider<ProductsForBonusesViewModel> productsForBonusesViewModelProvider) {
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(productsForBonusesViewModelProvider));
  }
}

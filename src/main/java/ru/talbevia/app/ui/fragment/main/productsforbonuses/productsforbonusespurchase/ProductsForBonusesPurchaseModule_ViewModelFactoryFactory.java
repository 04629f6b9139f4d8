/*
 * Supplies a ViewModelProvider.Factory for the purchase screen by handing the module's
 * viewModelFactory method a Provider of ProductsForBonusesPurchaseViewModel. get() delegates to
 * the static viewModelFactory, which calls the module and rejects a null result. create gives the
 * same object as the public constructor.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchase;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductsForBonusesPurchaseModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Module instance whose viewModelFactory method builds the result; it is held so that every
   * get() calls the same module.
   */
  private final ProductsForBonusesPurchaseModule module;

  private final Provider<ProductsForBonusesPurchaseViewModel> productsForBonusesPurchaseViewModelProvider;

  public ProductsForBonusesPurchaseModule_ViewModelFactoryFactory(
      ProductsForBonusesPurchaseModule module,
      Provider<ProductsForBonusesPurchaseViewModel> productsForBonusesPurchaseViewModelProvider) {
    this.module = module;
    this.productsForBonusesPurchaseViewModelProvider = productsForBonusesPurchaseViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelFactory(module, productsForBonusesPurchaseViewModelProvider);
  }

  public static ProductsForBonusesPurchaseModule_ViewModelFactoryFactory create(
      ProductsForBonusesPurchaseModule module,
      Provider<ProductsForBonusesPurchaseViewModel> productsForBonusesPurchaseViewModelProvider) {
    return new ProductsForBonusesPurchaseModule_ViewModelFactoryFactory(module, productsForBonusesPurchaseViewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(
      ProductsForBonusesPurchaseModule instance,
      Provider<ProductsForBonusesPurchaseViewModel> productsForBonusesPurchaseViewModelProvider) {
    // The Provider itself is passed, not a ViewModel, so no ViewModel is built at this point. A
    // null return from the module throws NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(productsForBonusesPurchaseViewModelProvider));
  }
}

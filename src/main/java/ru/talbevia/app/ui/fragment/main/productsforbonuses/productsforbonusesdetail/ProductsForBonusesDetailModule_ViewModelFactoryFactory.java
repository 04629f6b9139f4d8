/*
 * Supplies the ViewModelProvider.Factory for the products-for-bonuses detail screen by handing a
 * provider of the detail view model to the module's viewModelFactory method. Each get call goes
 * through the static helper, so the module instance set in the constructor holds the construction
 * logic.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusesdetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductsForBonusesDetailModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ProductsForBonusesDetailModule module;

  private final Provider<ProductsForBonusesDetailViewModel> productsForBonusesDetailViewModelProvider;

  public ProductsForBonusesDetailModule_ViewModelFactoryFactory(ProductsForBonusesDetailModule module,
      Provider<ProductsForBonusesDetailViewModel> productsForBonusesDetailViewModelProvider) {
    this.module = module;
    this.productsForBonusesDetailViewModelProvider = productsForBonusesDetailViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelFactory(module, productsForBonusesDetailViewModelProvider);
  }

  public static ProductsForBonusesDetailModule_ViewModelFactoryFactory create(
      ProductsForBonusesDetailModule module,
      Provider<ProductsForBonusesDetailViewModel> productsForBonusesDetailViewModelProvider) {
    return new ProductsForBonusesDetailModule_ViewModelFactoryFactory(module, productsForBonusesDetailViewModelProvider);
  }

  /**
   * The provider itself is passed, not a built view model, so the returned factory decides when
   * the view model is created. A null result from the module throws instead of being returned.
   */
  public static ViewModelProvider.Factory viewModelFactory(ProductsForBonusesDetailModule instance,
      Provider<ProductsForBonusesDetailViewModel> productsForBonusesDetailViewModelProvider) {
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(productsForBonusesDetailViewModelProvider));
  }
}

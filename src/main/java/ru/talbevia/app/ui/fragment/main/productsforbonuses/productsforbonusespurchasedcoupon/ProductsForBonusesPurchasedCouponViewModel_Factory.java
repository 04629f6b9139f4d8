/*
 * Builds ProductsForBonusesPurchasedCouponViewModel from an ActiveBalanceDBLoader and a Navigator.
 * get() resolves both stored providers, in that order, and passes them to the static newInstance,
 * which calls the constructor.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchasedcoupon;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.ui.activity.main.Navigator;
import ru.talbevia.app.ui.fragment.main.card.interactor.ActiveBalanceDBLoader;

public final class ProductsForBonusesPurchasedCouponViewModel_Factory implements Factory<ProductsForBonusesPurchasedCouponViewModel> {
  /**
   * Providers are stored so that the loader and navigator are fetched on each get(), not when the
   * factory is created.
   */
  private final Provider<ActiveBalanceDBLoader> activeBalanceDBLoaderProvider;

  private final Provider<Navigator> navigatorProvider;

  public ProductsForBonusesPurchasedCouponViewModel_Factory(
      Provider<ActiveBalanceDBLoader> activeBalanceDBLoaderProvider,
      Provider<Navigator> navigatorProvider) {
    this.activeBalanceDBLoaderProvider = activeBalanceDBLoaderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ProductsForBonusesPurchasedCouponViewModel get() {
    return newInstance(activeBalanceDBLoaderProvider.get(), navigatorProvider.get());
  }

  public static ProductsForBonusesPurchasedCouponViewModel_Factory create(
      Provider<ActiveBalanceDBLoader> activeBalanceDBLoaderProvider,
      Provider<Navigator> navigatorProvider) {
    return new ProductsForBonusesPurchasedCouponViewModel_Factory(activeBalanceDBLoaderProvider, navigatorProvider);
  }

  public static ProductsForBonusesPurchasedCouponViewModel newInstance(
      ActiveBalanceDBLoader activeBalanceDBLoader, Navigator navigator) {
    // Uses new, so each call returns a distinct ViewModel even when it is given the same loader
    // and navigator.
    return new ProductsForBonusesPurchasedCouponViewModel(activeBalanceDBLoader, navigator);
  }
}

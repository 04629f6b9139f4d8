/*
 * Constructs ShopsWithSelectedCouponViewModel from a LocationProvider, a
 * ShopsWithSelectedCouponLoader and a ShopsNavigator. get() resolves the three stored providers
 * and passes the results to the static newInstance, which calls the constructor. The static create
 * wraps the public constructor.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.shopswithselectedcoupon;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.ui.fragment.main.productsforbonuses.shopswithselectedcoupon.interactor.ShopsWithSelectedCouponLoader;
import ru.talbevia.shops.helper.location.LocationProvider;
import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator;

public final class ShopsWithSelectedCouponViewModel_Factory implements Factory<ShopsWithSelectedCouponViewModel> {
  /**
   * This is a javax.inject.Provider of LocationProvider; calling get() on it yields the
   * LocationProvider object itself, which is what the ViewModel receives.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<ShopsWithSelectedCouponLoader> shopsWithSelectedCouponLoaderProvider;

  private final Provider<ShopsNavigator> shopsNavigatorProvider;

  public ShopsWithSelectedCouponViewModel_Factory(Provider<LocationProvider> locationProvider,
      Provider<ShopsWithSelectedCouponLoader> shopsWithSelectedCouponLoaderProvider,
      Provider<ShopsNavigator> shopsNavigatorProvider) {
    this.locationProvider = locationProvider;
    this.shopsWithSelectedCouponLoaderProvider = shopsWithSelectedCouponLoaderProvider;
    this.shopsNavigatorProvider = shopsNavigatorProvider;
  }

  @Override
  public ShopsWithSelectedCouponViewModel get() {
    // Arguments are evaluated left to right, so the location, loader and navigator are resolved in
    // that order, each on every call.
    return newInstance(locationProvider.get(), shopsWithSelectedCouponLoaderProvider.get(), shopsNavigatorProvider.get());
  }

  public static ShopsWithSelectedCouponViewModel_Factory create(
      Provider<LocationProvider> locationProvider,
      Provider<ShopsWithSelectedCouponLoader> shopsWithSelectedCouponLoaderProvider,
      Provider<ShopsNavigator> shopsNavigatorProvider) {
    return new ShopsWithSelectedCouponViewModel_Factory(locationProvider, shopsWithSelectedCouponLoaderProvider, shopsNavigatorProvider);
  }

  public static ShopsWithSelectedCouponViewModel newInstance(LocationProvider locationProvider,
      ShopsWithSelectedCouponLoader shopsWithSelectedCouponLoader,
      ShopsNavigator shopsNavigator) {
    // Each call builds a new ViewModel with new, so no instance is shared between calls.
    return new ShopsWithSelectedCouponViewModel(locationProvider, shopsWithSelectedCouponLoader, shopsNavigator);
  }
}

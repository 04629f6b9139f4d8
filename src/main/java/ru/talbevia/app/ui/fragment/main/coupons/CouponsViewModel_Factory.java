/*
 * Creates CouponsViewModel objects from a Navigator, a CouponSignNewUpdater and a CouponsLoader,
 * each obtained through a provider field set in the constructor. get() resolves all three and
 * delegates to newInstance, which calls the view model constructor with them in the same order.
 */
package ru.talbevia.app.ui.fragment.main.coupons;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.ui.activity.main.Navigator;
import ru.talbevia.app.ui.fragment.main.coupons.interactor.CouponSignNewUpdater;
import ru.talbevia.app.ui.fragment.main.coupons.interactor.CouponsLoader;

public final class CouponsViewModel_Factory implements Factory<CouponsViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<CouponSignNewUpdater> updaterProvider;

  private final Provider<CouponsLoader> couponsLoaderProvider;

  public CouponsViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<CouponSignNewUpdater> updaterProvider,
      Provider<CouponsLoader> couponsLoaderProvider) {
    this.navigatorProvider = navigatorProvider;
    this.updaterProvider = updaterProvider;
    this.couponsLoaderProvider = couponsLoaderProvider;
  }

  @Override
  public CouponsViewModel get() {
    // Resolution order is navigator, updater, loader. Each call yields a new view model, and
    // dependencies are shared only when the providers return shared instances.
    return newInstance(navigatorProvider.get(), updaterProvider.get(), couponsLoaderProvider.get());
  }

  public static CouponsViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<CouponSignNewUpdater> updaterProvider,
      Provider<CouponsLoader> couponsLoaderProvider) {
    return new CouponsViewModel_Factory(navigatorProvider, updaterProvider, couponsLoaderProvider);
  }

  /**
   * Parameter order mirrors CouponsViewModel's constructor. Since the three types differ,
   * reordering one side without the other would fail to compile instead of silently swapping
   * values.
   */
  public static CouponsViewModel newInstance(Navigator navigator, CouponSignNewUpdater updater,
      CouponsLoader couponsLoader) {
    return new CouponsViewModel(navigator, updater, couponsLoader);
  }
}

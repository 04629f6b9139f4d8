/*
 * Builds ShopsWithSelectedCouponLoader instances for Dagger's object graph. The factory holds one
 * provider per constructor argument. Each get() call pulls a value from both providers and passes
 * them to newInstance, which calls the constructor. create only wraps the providers, so nothing is
 * fetched until get() runs.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.shopswithselectedcoupon.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.app.api.AppApiWorker;

public final class ShopsWithSelectedCouponLoader_Factory implements Factory<ShopsWithSelectedCouponLoader> {
  private final Provider<AppApiWorker> appApiWorkerProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  public ShopsWithSelectedCouponLoader_Factory(Provider<AppApiWorker> appApiWorkerProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    this.appApiWorkerProvider = appApiWorkerProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
  }

  @Override
  public ShopsWithSelectedCouponLoader get() {
    // Providers are queried in constructor-parameter order. Whether each call returns a shared or
    // a new object depends on that provider's own scope, not on this factory.
    return newInstance(appApiWorkerProvider.get(), userErrorBuilderProvider.get());
  }

  public static ShopsWithSelectedCouponLoader_Factory create(
      Provider<AppApiWorker> appApiWorkerProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    return new ShopsWithSelectedCouponLoader_Factory(appApiWorkerProvider, userErrorBuilderProvider);
  }

  public static ShopsWithSelectedCouponLoader newInstance(AppApiWorker appApiWorker,
      SimpleApiUserErrorBuilder userErrorBuilder) {
    return new ShopsWithSelectedCouponLoader(appApiWorker, userErrorBuilder);
  }
}

/*
 * Builds ProductsForBonusesPurchaseWorker from an AppApiWorker, a DbTransaction, a
 * CouponRepository and a SimpleApiUserErrorBuilder. get() pulls one object from each stored
 * Provider and hands them to the static newInstance, which calls the worker's constructor. The
 * static create and the public constructor produce equal factories.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchase.interacor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.app.api.AppApiWorker;
import ru.talbevia.db.DbTransaction;
import ru.talbevia.db.repository.CouponRepository;

public final class ProductsForBonusesPurchaseWorker_Factory implements Factory<ProductsForBonusesPurchaseWorker> {
  /**
   * Each dependency is kept as a Provider, so nothing is resolved until get() runs.
   */
  private final Provider<AppApiWorker> appApiWorkerProvider;

  private final Provider<DbTransaction> dbTransactionProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  public ProductsForBonusesPurchaseWorker_Factory(Provider<AppApiWorker> appApiWorkerProvider,
      Provider<DbTransaction> dbTransactionProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    this.appApiWorkerProvider = appApiWorkerProvider;
    this.dbTransactionProvider = dbTransactionProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
  }

  @Override
  public ProductsForBonusesPurchaseWorker get() {
    // Every call resolves all four providers again and builds a new worker with new, so repeated
    // calls yield distinct worker objects.
    return newInstance(appApiWorkerProvider.get(), dbTransactionProvider.get(), couponRepositoryProvider.get(), userErrorBuilderProvider.get());
  }

  public static ProductsForBonusesPurchaseWorker_Factory create(
      Provider<AppApiWorker> appApiWorkerProvider, Provider<DbTransaction> dbTransactionProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    return new ProductsForBonusesPurchaseWorker_Factory(appApiWorkerProvider, dbTransactionProvider, couponRepositoryProvider, userErrorBuilderProvider);
  }

  public static ProductsForBonusesPurchaseWorker newInstance(AppApiWorker appApiWorker,
      DbTransaction dbTransaction, CouponRepository couponRepository,
      SimpleApiUserErrorBuilder userErrorBuilder) {
    // This is static, so a caller holding the four objects can build a worker without any
    // Provider.
    return new ProductsForBonusesPurchaseWorker(appApiWorker, dbTransaction, couponRepository, userErrorBuilder);
  }
}

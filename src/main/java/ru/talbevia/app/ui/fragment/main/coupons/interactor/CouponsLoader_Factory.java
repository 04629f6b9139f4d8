/*
 * Supplies CouponsLoader objects from four providers: a user error builder, a coupon repository, a
 * database transaction and an API worker. create only wraps the providers without resolving them,
 * so no dependency is touched until get() runs. get() resolves each provider and hands the values
 * to newInstance, which is the only place the loader's constructor is called.
 */
package ru.talbevia.app.ui.fragment.main.coupons.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.app.api.AppApiWorker;
import ru.talbevia.db.DbTransaction;
import ru.talbevia.db.repository.CouponRepository;

public final class CouponsLoader_Factory implements Factory<CouponsLoader> {
  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<DbTransaction> dbTransactionProvider;

  private final Provider<AppApiWorker> appApiWorkerProvider;

  public CouponsLoader_Factory(Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<DbTransaction> dbTransactionProvider, Provider<AppApiWorker> appApiWorkerProvider) {
    this.userErrorBuilderProvider = userErrorBuilderProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.dbTransactionProvider = dbTransactionProvider;
    this.appApiWorkerProvider = appApiWorkerProvider;
  }

  @Override
  public CouponsLoader get() {
    // Providers are queried in argument order: error builder, repository, transaction, then API
    // worker. The four values go straight into the constructor with no null check, so a null from
    // any provider reaches CouponsLoader unchanged.
    return newInstance(userErrorBuilderProvider.get(), couponRepositoryProvider.get(), dbTransactionProvider.get(), appApiWorkerProvider.get());
  }

  public static CouponsLoader_Factory create(
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<DbTransaction> dbTransactionProvider, Provider<AppApiWorker> appApiWorkerProvider) {
    return new CouponsLoader_Factory(userErrorBuilderProvider, couponRepositoryProvider, dbTransactionProvider, appApiWorkerProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build a loader without providers. get()
   * also routes through it, so a change to CouponsLoader's constructor needs updating only here
   * and in get()'s argument list.
   */
  public static CouponsLoader newInstance(SimpleApiUserErrorBuilder userErrorBuilder,
      CouponRepository couponRepository, DbTransaction dbTransaction, AppApiWorker appApiWorker) {
    return new CouponsLoader(userErrorBuilder, couponRepository, dbTransaction, appApiWorker);
  }
}

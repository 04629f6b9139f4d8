/*
 * Assembles CouponSynchronizer instances from four dependencies: CouponRepository, AppPrefs,
 * AppApiWorker and DbTransaction. The constructor and create keep the four providers as given, and
 * none is read until get() runs. get() resolves them and passes the results to newInstance, the
 * only place in this class that calls the CouponSynchronizer constructor. A change to that
 * constructor's parameters therefore means editing the fields, both ways of building the factory,
 * and newInstance together.
 */
package ru.talbevia.app.domain.synchronize;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.api.AppApiWorker;
import ru.talbevia.app.domain.mainprefs.AppPrefs;
import ru.talbevia.db.DbTransaction;
import ru.talbevia.db.repository.CouponRepository;

public final class CouponSynchronizer_Factory implements Factory<CouponSynchronizer> {
  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<AppApiWorker> appApiWorkerProvider;

  private final Provider<DbTransaction> dbTransactionProvider;

  public CouponSynchronizer_Factory(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<AppApiWorker> appApiWorkerProvider,
      Provider<DbTransaction> dbTransactionProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.appApiWorkerProvider = appApiWorkerProvider;
    this.dbTransactionProvider = dbTransactionProvider;
  }

  @Override
  public CouponSynchronizer get() {
    // Java evaluates these arguments left to right, so the repository provider is queried first
    // and the DbTransaction provider last; an exception from one provider stops the later ones
    // from running.
    return newInstance(
        couponRepositoryProvider.get(),
        appPrefsProvider.get(),
        appApiWorkerProvider.get(),
        dbTransactionProvider.get());
  }

  /**
   * Same result as the public constructor, offered so wiring code can build the factory through a
   * static call.
   */
  public static CouponSynchronizer_Factory create(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<AppApiWorker> appApiWorkerProvider,
      Provider<DbTransaction> dbTransactionProvider) {
    return new CouponSynchronizer_Factory(
        couponRepositoryProvider,
        appPrefsProvider,
        appApiWorkerProvider,
        dbTransactionProvider);
  }

  public static CouponSynchronizer newInstance(
      CouponRepository couponRepository,
      AppPrefs appPrefs,
      AppApiWorker appApiWorker,
      DbTransaction dbTransaction) {
    return new CouponSynchronizer(couponRepository, appPrefs, appApiWorker, dbTransaction);
  }
}

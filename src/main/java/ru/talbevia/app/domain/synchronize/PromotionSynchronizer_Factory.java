/*
 * Creates PromotionSynchronizer objects from PromotionRepository, AppPrefs, AppApiWorker and
 * DbTransaction. The providers are captured at construction and read only in get(), which forwards
 * the resolved values to newInstance. newInstance is the only place in this class that calls the
 * PromotionSynchronizer constructor, so changing that constructor means updating the fields, both
 * entry points and newInstance together.
 */
package ru.talbevia.app.domain.synchronize;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.api.AppApiWorker;
import ru.talbevia.app.domain.mainprefs.AppPrefs;
import ru.talbevia.db.DbTransaction;
import ru.talbevia.db.repository.PromotionRepository;

public final class PromotionSynchronizer_Factory implements Factory<PromotionSynchronizer> {
  private final Provider<PromotionRepository> promotionRepositoryProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<AppApiWorker> appApiWorkerProvider;

  private final Provider<DbTransaction> dbTransactionProvider;

  public PromotionSynchronizer_Factory(
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<AppApiWorker> appApiWorkerProvider,
      Provider<DbTransaction> dbTransactionProvider) {
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.appApiWorkerProvider = appApiWorkerProvider;
    this.dbTransactionProvider = dbTransactionProvider;
  }

  @Override
  public PromotionSynchronizer get() {
    // Arguments are evaluated left to right, so the repository is obtained before AppPrefs,
    // AppApiWorker and DbTransaction.
    return newInstance(
        promotionRepositoryProvider.get(),
        appPrefsProvider.get(),
        appApiWorkerProvider.get(),
        dbTransactionProvider.get());
  }

  /**
   * Equivalent to calling the constructor; a null provider is not rejected here and shows up later
   * as a NullPointerException in get().
   */
  public static PromotionSynchronizer_Factory create(
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<AppApiWorker> appApiWorkerProvider,
      Provider<DbTransaction> dbTransactionProvider) {
    return new PromotionSynchronizer_Factory(
        promotionRepositoryProvider,
        appPrefsProvider,
        appApiWorkerProvider,
        dbTransactionProvider);
  }

  public static PromotionSynchronizer newInstance(
      PromotionRepository promotionRepository,
      AppPrefs appPrefs,
      AppApiWorker appApiWorker,
      DbTransaction dbTransaction) {
    return new PromotionSynchronizer(
        promotionRepository, appPrefs, appApiWorker, dbTransaction);
  }
}

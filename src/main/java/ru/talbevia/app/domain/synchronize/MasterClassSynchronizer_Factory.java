/*
 * Builds MasterClassSynchronizer instances for injection, taking MasterClassRepository, AppPrefs,
 * AppApiWorker and DbTransaction from providers. The constructor and create only store the
 * providers, so the dependencies need not be ready when the factory is made; they are looked up
 * when get() runs. get() then delegates to newInstance, which passes the values on in the argument
 * order of the MasterClassSynchronizer constructor.
 */
package ru.talbevia.app.domain.synchronize;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.api.AppApiWorker;
import ru.talbevia.app.domain.mainprefs.AppPrefs;
import ru.talbevia.db.DbTransaction;
import ru.talbevia.db.repository.MasterClassRepository;

public final class MasterClassSynchronizer_Factory implements Factory<MasterClassSynchronizer> {
  private final Provider<MasterClassRepository> masterClassRepositoryProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<AppApiWorker> appApiWorkerProvider;

  private final Provider<DbTransaction> dbTransactionProvider;

  public MasterClassSynchronizer_Factory(
      Provider<MasterClassRepository> masterClassRepositoryProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<AppApiWorker> appApiWorkerProvider,
      Provider<DbTransaction> dbTransactionProvider) {
    this.masterClassRepositoryProvider = masterClassRepositoryProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.appApiWorkerProvider = appApiWorkerProvider;
    this.dbTransactionProvider = dbTransactionProvider;
  }

  @Override
  public MasterClassSynchronizer get() {
    // Every call returns a fresh MasterClassSynchronizer. Whether its AppPrefs or DbTransaction is
    // shared with other objects depends on how those providers are bound, not on this class.
    return newInstance(
        masterClassRepositoryProvider.get(),
        appPrefsProvider.get(),
        appApiWorkerProvider.get(),
        dbTransactionProvider.get());
  }

  public static MasterClassSynchronizer_Factory create(
      Provider<MasterClassRepository> masterClassRepositoryProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<AppApiWorker> appApiWorkerProvider,
      Provider<DbTransaction> dbTransactionProvider) {
    return new MasterClassSynchronizer_Factory(
        masterClassRepositoryProvider,
        appPrefsProvider,
        appApiWorkerProvider,
        dbTransactionProvider);
  }

  /**
   * Static path for callers that already have the four dependencies at hand; it bypasses the
   * stored providers entirely.
   */
  public static MasterClassSynchronizer newInstance(
      MasterClassRepository masterClassRepository,
      AppPrefs appPrefs,
      AppApiWorker appApiWorker,
      DbTransaction dbTransaction) {
    return new MasterClassSynchronizer(
        masterClassRepository, appPrefs, appApiWorker, dbTransaction);
  }
}

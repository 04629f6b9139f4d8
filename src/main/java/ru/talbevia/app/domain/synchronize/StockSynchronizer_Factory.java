/*
 * Builds StockSynchronizer instances whose four dependencies, StockRepository, AppPrefs,
 * AppApiWorker and DbTransaction, come from providers. It has the same shape as the other
 * synchronizer factories in this package. The providers are stored unchecked, resolved in get()
 * and handed to newInstance, the only call site of the StockSynchronizer constructor in this
 * class.
 */
package ru.talbevia.app.domain.synchronize;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.api.AppApiWorker;
import ru.talbevia.app.domain.mainprefs.AppPrefs;
import ru.talbevia.db.DbTransaction;
import ru.talbevia.db.repository.StockRepository;

public final class StockSynchronizer_Factory implements Factory<StockSynchronizer> {
  private final Provider<StockRepository> stockRepositoryProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<AppApiWorker> appApiWorkerProvider;

  private final Provider<DbTransaction> dbTransactionProvider;

  public StockSynchronizer_Factory(
      Provider<StockRepository> stockRepositoryProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<AppApiWorker> appApiWorkerProvider,
      Provider<DbTransaction> dbTransactionProvider) {
    this.stockRepositoryProvider = stockRepositoryProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.appApiWorkerProvider = appApiWorkerProvider;
    this.dbTransactionProvider = dbTransactionProvider;
  }

  @Override
  public StockSynchronizer get() {
    // Nothing is cached here, so every call builds a new StockSynchronizer with freshly requested
    // dependencies.
    return newInstance(
        stockRepositoryProvider.get(),
        appPrefsProvider.get(),
        appApiWorkerProvider.get(),
        dbTransactionProvider.get());
  }

  public static StockSynchronizer_Factory create(
      Provider<StockRepository> stockRepositoryProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<AppApiWorker> appApiWorkerProvider,
      Provider<DbTransaction> dbTransactionProvider) {
    return new StockSynchronizer_Factory(
        stockRepositoryProvider,
        appPrefsProvider,
        appApiWorkerProvider,
        dbTransactionProvider);
  }

  /**
   * Direct construction path for callers that already own the dependencies and need no provider
   * lookups.
   */
  public static StockSynchronizer newInstance(
      StockRepository stockRepository,
      AppPrefs appPrefs,
      AppApiWorker appApiWorker,
      DbTransaction dbTransaction) {
    return new StockSynchronizer(stockRepository, appPrefs, appApiWorker, dbTransaction);
  }
}

/*
 * Builds PromotionSignNewUpdater objects for Dagger from three providers: a stock repository, a
 * master-class repository and a database transaction. Each get call reads all three providers and
 * passes the results to newInstance, which calls the updater's constructor; the factory holds no
 * other state. create is a static form of the constructor, and newInstance serves callers that
 * already hold the three values.
 */
package ru.talbevia.app.ui.fragment.main.news.news.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.db.DbTransaction;
import ru.talbevia.db.repository.MasterClassRepository;
import ru.talbevia.db.repository.StockRepository;

public final class PromotionSignNewUpdater_Factory implements Factory<PromotionSignNewUpdater> {
  private final Provider<StockRepository> stockRepositoryProvider;

  private final Provider<MasterClassRepository> masterClassRepositoryProvider;

  private final Provider<DbTransaction> dbTransactionProvider;

  public PromotionSignNewUpdater_Factory(Provider<StockRepository> stockRepositoryProvider,
      Provider<MasterClassRepository> masterClassRepositoryProvider,
      Provider<DbTransaction> dbTransactionProvider) {
    this.stockRepositoryProvider = stockRepositoryProvider;
    this.masterClassRepositoryProvider = masterClassRepositoryProvider;
    this.dbTransactionProvider = dbTransactionProvider;
  }

  @Override
  public PromotionSignNewUpdater get() {
    // Both repositories are read before the transaction, matching the constructor's parameter
    // order.
    return newInstance(stockRepositoryProvider.get(), masterClassRepositoryProvider.get(), dbTransactionProvider.get());
  }

  /**
   * create returns a new factory on each call; nothing here shares one factory between callers.
   */
  public static PromotionSignNewUpdater_Factory create(
      Provider<StockRepository> stockRepositoryProvider,
      Provider<MasterClassRepository> masterClassRepositoryProvider,
      Provider<DbTransaction> dbTransactionProvider) {
    return new PromotionSignNewUpdater_Factory(stockRepositoryProvider, masterClassRepositoryProvider, dbTransactionProvider);
  }

  public static PromotionSignNewUpdater newInstance(StockRepository stockRepository,
      MasterClassRepository masterClassRepository, DbTransaction dbTransaction) {
    // The values pass straight through with no checks, so a null from any provider reaches the
    // updater.
    return new PromotionSignNewUpdater(stockRepository, masterClassRepository, dbTransaction);
  }
}

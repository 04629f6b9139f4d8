/*
 * Builds PromotionLoader objects for Dagger from five providers: a database transaction, a stock
 * repository, a master-class repository, a user error builder and an API worker. The factory keeps
 * the providers and resolves them only when get runs, so one factory can produce many loaders,
 * each built from the providers' current results. get hands the five values to newInstance, which
 * is the single place that calls the loader's constructor. create mirrors the constructor for
 * static use by the component.
 */
package ru.talbevia.app.ui.fragment.main.news.news.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.app.api.AppApiWorker;
import ru.talbevia.db.DbTransaction;
import ru.talbevia.db.repository.MasterClassRepository;
import ru.talbevia.db.repository.StockRepository;

public final class PromotionLoader_Factory implements Factory<PromotionLoader> {
  /**
   * The field order here follows the loader's constructor order, not the order used by
   * MessageLoader_Factory.
   */
  private final Provider<DbTransaction> dbTransactionProvider;

  private final Provider<StockRepository> stockRepositoryProvider;

  private final Provider<MasterClassRepository> masterClassRepositoryProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  private final Provider<AppApiWorker> appApiWorkerProvider;

  public PromotionLoader_Factory(Provider<DbTransaction> dbTransactionProvider,
      Provider<StockRepository> stockRepositoryProvider,
      Provider<MasterClassRepository> masterClassRepositoryProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider,
      Provider<AppApiWorker> appApiWorkerProvider) {
    this.dbTransactionProvider = dbTransactionProvider;
    this.stockRepositoryProvider = stockRepositoryProvider;
    this.masterClassRepositoryProvider = masterClassRepositoryProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
    this.appApiWorkerProvider = appApiWorkerProvider;
  }

  @Override
  public PromotionLoader get() {
    // Each provider is read once per call, in this fixed order, and the results go unchanged into
    // newInstance.
    return newInstance(dbTransactionProvider.get(), stockRepositoryProvider.get(), masterClassRepositoryProvider.get(), userErrorBuilderProvider.get(), appApiWorkerProvider.get());
  }

  /**
   * create only forwards to the constructor; it does not cache the factory, unlike the holder used
   * for factories that take no providers.
   */
  public static PromotionLoader_Factory create(Provider<DbTransaction> dbTransactionProvider,
      Provider<StockRepository> stockRepositoryProvider,
      Provider<MasterClassRepository> masterClassRepositoryProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider,
      Provider<AppApiWorker> appApiWorkerProvider) {
    return new PromotionLoader_Factory(dbTransactionProvider, stockRepositoryProvider, masterClassRepositoryProvider, userErrorBuilderProvider, appApiWorkerProvider);
  }

  /**
   * Arguments are taken in the same order as PromotionLoader's constructor; the two repositories
   * share no type, but swapping the transaction and error builder positions would still fail to
   * compile.
   */
  public static PromotionLoader newInstance(DbTransaction dbTransaction,
      StockRepository stockRepository, MasterClassRepository masterClassRepository,
      SimpleApiUserErrorBuilder userErrorBuilder, AppApiWorker appApiWorker) {
    return new PromotionLoader(dbTransaction, stockRepository, masterClassRepository, userErrorBuilder, appApiWorker);
  }
}

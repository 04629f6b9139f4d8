/*
 * Builds the list loader from four dependencies: the app API worker, a database transaction
 * object, the products-for-bonuses repository and a simple API user error builder. Each get
 * resolves all four providers and passes them to newInstance, which calls the loader constructor
 * in that order.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonuseslist.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.app.api.AppApiWorker;
import ru.talbevia.db.DbTransaction;
import ru.talbevia.db.repository.ProductsForBonusesRepository;

public final class ProductsForBonusesLoader_Factory implements Factory<ProductsForBonusesLoader> {
  private final Provider<AppApiWorker> appApiWorkerProvider;

  private final Provider<DbTransaction> dbTransactionProvider;

  private final Provider<ProductsForBonusesRepository> productsForBonusesRepositoryProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  public ProductsForBonusesLoader_Factory(Provider<AppApiWorker> appApiWorkerProvider,
      Provider<DbTransaction> dbTransactionProvider,
      Provider<ProductsForBonusesRepository> productsForBonusesRepositoryProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    this.appApiWorkerProvider = appApiWorkerProvider;
    this.dbTransactionProvider = dbTransactionProvider;
    this.productsForBonusesRepositoryProvider = productsForBonusesRepositoryProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
  }

  /**
   * The provider get calls run left to right, so the API worker is resolved first and the error
   * builder last. A provider that throws stops construction before any loader exists.
   */
  @Override
  public ProductsForBonusesLoader get() {
    return newInstance(appApiWorkerProvider.get(), dbTransactionProvider.get(), productsForBonusesRepositoryProvider.get(), userErrorBuilderProvider.get());
  }

  public static ProductsForBonusesLoader_Factory create(
      Provider<AppApiWorker> appApiWorkerProvider, Provider<DbTransaction> dbTransactionProvider,
      Provider<ProductsForBonusesRepository> productsForBonusesRepositoryProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    return new ProductsForBonusesLoader_Factory(appApiWorkerProvider, dbTransactionProvider, productsForBonusesRepositoryProvider, userErrorBuilderProvider);
  }

  /**
   * Builds a loader from dependencies already in hand. The argument order must match the loader
   * constructor, and the compiler catches a swap only because all four parameter types differ.
   */
  public static ProductsForBonusesLoader newInstance(AppApiWorker appApiWorker,
      DbTransaction dbTransaction, ProductsForBonusesRepository productsForBonusesRepository,
      SimpleApiUserErrorBuilder userErrorBuilder) {
    return new ProductsForBonusesLoader(appApiWorker, dbTransaction, productsForBonusesRepository, userErrorBuilder);
  }
}

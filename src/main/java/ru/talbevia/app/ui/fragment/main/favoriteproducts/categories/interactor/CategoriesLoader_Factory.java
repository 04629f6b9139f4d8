/*
 * Produces CategoriesLoader objects from four dependencies: a user error builder, an API worker, a
 * category repository and a database transaction. The constructor or create keeps the providers in
 * fields, and they are resolved only when get() runs. get() passes the four values in that fixed
 * order to newInstance and so to the loader's constructor.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.categories.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.app.api.AppApiWorker;
import ru.talbevia.db.DbTransaction;
import ru.talbevia.db.repository.CategoryRepository;

public final class CategoriesLoader_Factory implements Factory<CategoriesLoader> {
  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  private final Provider<AppApiWorker> appApiWorkerProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<DbTransaction> dbTransactionProvider;

  /**
   * The parameter order differs from CouponsLoader_Factory's: here the API worker comes second and
   * the repository third. Code adapted between the two must follow each constructor's own order.
   */
  public CategoriesLoader_Factory(Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider,
      Provider<AppApiWorker> appApiWorkerProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<DbTransaction> dbTransactionProvider) {
    this.userErrorBuilderProvider = userErrorBuilderProvider;
    this.appApiWorkerProvider = appApiWorkerProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.dbTransactionProvider = dbTransactionProvider;
  }

  @Override
  public CategoriesLoader get() {
    // Nothing is cached: each get() asks all four providers again and newInstance builds a fresh
    // CategoriesLoader, so two calls never return the same loader object.
    return newInstance(userErrorBuilderProvider.get(), appApiWorkerProvider.get(), categoryRepositoryProvider.get(), dbTransactionProvider.get());
  }

  public static CategoriesLoader_Factory create(
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider,
      Provider<AppApiWorker> appApiWorkerProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<DbTransaction> dbTransactionProvider) {
    return new CategoriesLoader_Factory(userErrorBuilderProvider, appApiWorkerProvider, categoryRepositoryProvider, dbTransactionProvider);
  }

  /**
   * Builds the loader straight from ready dependencies. get() depends on this method, so a change
   * to CategoriesLoader's constructor must be reflected both here and in get().
   */
  public static CategoriesLoader newInstance(SimpleApiUserErrorBuilder userErrorBuilder,
      AppApiWorker appApiWorker, CategoryRepository categoryRepository,
      DbTransaction dbTransaction) {
    return new CategoriesLoader(userErrorBuilder, appApiWorker, categoryRepository, dbTransaction);
  }
}

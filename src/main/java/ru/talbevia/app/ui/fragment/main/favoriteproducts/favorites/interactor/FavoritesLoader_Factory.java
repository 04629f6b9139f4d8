/*
 * Creates FavoritesLoader instances from four dependencies: a user-error builder, the app API
 * worker, the favorite-product repository and a database transaction object. get resolves each
 * Provider in constructor order and hands the results to newInstance, the one place the
 * constructor is called. create only wraps the four providers for later use.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.favorites.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.app.api.AppApiWorker;
import ru.talbevia.db.DbTransaction;
import ru.talbevia.db.repository.FavoriteProductRepository;

public final class FavoritesLoader_Factory implements Factory<FavoritesLoader> {
  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  private final Provider<AppApiWorker> appApiWorkerProvider;

  private final Provider<FavoriteProductRepository> favoriteProductRepositoryProvider;

  private final Provider<DbTransaction> dbTransactionProvider;

  /**
   * Providers are stored without being resolved, so building this factory constructs none of the
   * loader's dependencies.
   */
  public FavoritesLoader_Factory(Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider,
      Provider<AppApiWorker> appApiWorkerProvider,
      Provider<FavoriteProductRepository> favoriteProductRepositoryProvider,
      Provider<DbTransaction> dbTransactionProvider) {
    this.userErrorBuilderProvider = userErrorBuilderProvider;
    this.appApiWorkerProvider = appApiWorkerProvider;
    this.favoriteProductRepositoryProvider = favoriteProductRepositoryProvider;
    this.dbTransactionProvider = dbTransactionProvider;
  }

  @Override
  public FavoritesLoader get() {
    // All four providers are resolved anew on each get; a shared DbTransaction or repository comes
    // back only if its provider returns the same object, since this class caches nothing.
    return newInstance(userErrorBuilderProvider.get(), appApiWorkerProvider.get(), favoriteProductRepositoryProvider.get(), dbTransactionProvider.get());
  }

  public static FavoritesLoader_Factory create(
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider,
      Provider<AppApiWorker> appApiWorkerProvider,
      Provider<FavoriteProductRepository> favoriteProductRepositoryProvider,
      Provider<DbTransaction> dbTransactionProvider) {
    return new FavoritesLoader_Factory(userErrorBuilderProvider, appApiWorkerProvider, favoriteProductRepositoryProvider, dbTransactionProvider);
  }

  /**
   * The parameter order mirrors the FavoritesLoader constructor, so any reordering of that
   * constructor has to be matched here and in get.
   */
  public static FavoritesLoader newInstance(SimpleApiUserErrorBuilder userErrorBuilder,
      AppApiWorker appApiWorker, FavoriteProductRepository favoriteProductRepository,
      DbTransaction dbTransaction) {
    return new FavoritesLoader(userErrorBuilder, appApiWorker, favoriteProductRepository, dbTransaction);
  }
}

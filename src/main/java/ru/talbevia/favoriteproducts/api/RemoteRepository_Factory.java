/*
 * Builds RemoteRepository instances for Dagger from two providers, one for a ProductApiWorker and
 * one for a FavoriteProductsDatabase. On each get() call it takes a value from each provider and
 * passes both to the RemoteRepository constructor through newInstance. The static create method
 * only wraps the two providers.
 */
package ru.talbevia.favoriteproducts.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.favoriteproducts.db.FavoriteProductsDatabase;

public final class RemoteRepository_Factory implements Factory<RemoteRepository> {
  private final Provider<ProductApiWorker> apiWorkerProvider;

  private final Provider<FavoriteProductsDatabase> databaseProvider;

  public RemoteRepository_Factory(Provider<ProductApiWorker> apiWorkerProvider,
      Provider<FavoriteProductsDatabase> databaseProvider) {
    this.apiWorkerProvider = apiWorkerProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RemoteRepository get() {
    // Both providers are asked for a value on every call, api worker first. Whether repositories
    // or their dependencies end up shared depends on how those providers are scoped.
    return newInstance(apiWorkerProvider.get(), databaseProvider.get());
  }

  public static RemoteRepository_Factory create(Provider<ProductApiWorker> apiWorkerProvider,
      Provider<FavoriteProductsDatabase> databaseProvider) {
    return new RemoteRepository_Factory(apiWorkerProvider, databaseProvider);
  }

  public static RemoteRepository newInstance(ProductApiWorker apiWorker,
      FavoriteProductsDatabase database) {
    return new RemoteRepository(apiWorker, database);
  }
}

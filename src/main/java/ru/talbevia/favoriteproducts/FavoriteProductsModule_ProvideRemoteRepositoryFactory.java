/*
 * Supplies RemoteRepository to Dagger from a ProductApiWorker and a FavoriteProductsDatabase.
 * These are the same types that the worker and database factories of this module produce. Each
 * get() resolves the worker first and then the database, and passes both to
 * FavoriteProductsModule.provideRemoteRepository. A null result throws rather than being injected.
 */
package ru.talbevia.favoriteproducts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talbevia.favoriteproducts.api.ProductApiWorker;
import ru.talbevia.favoriteproducts.api.RemoteRepository;
import ru.talbevia.favoriteproducts.db.FavoriteProductsDatabase;

public final class FavoriteProductsModule_ProvideRemoteRepositoryFactory implements Factory<RemoteRepository> {
  private final FavoriteProductsModule module;

  private final Provider<ProductApiWorker> apiWorkerProvider;

  private final Provider<FavoriteProductsDatabase> databaseProvider;

  public FavoriteProductsModule_ProvideRemoteRepositoryFactory(FavoriteProductsModule module,
      Provider<ProductApiWorker> apiWorkerProvider,
      Provider<FavoriteProductsDatabase> databaseProvider) {
    this.module = module;
    this.apiWorkerProvider = apiWorkerProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RemoteRepository get() {
    // Both providers are resolved on each call, so resolving them may in turn run the module's
    // worker and database methods, depending on how those bindings are scoped.
    return provideRemoteRepository(module, apiWorkerProvider.get(), databaseProvider.get());
  }

  public static FavoriteProductsModule_ProvideRemoteRepositoryFactory create(
      FavoriteProductsModule module, Provider<ProductApiWorker> apiWorkerProvider,
      Provider<FavoriteProductsDatabase> databaseProvider) {
    return new FavoriteProductsModule_ProvideRemoteRepositoryFactory(module, apiWorkerProvider,
        databaseProvider);
  }

  public static RemoteRepository provideRemoteRepository(FavoriteProductsModule instance,
      ProductApiWorker apiWorker, FavoriteProductsDatabase database) {
    // The null check turns a null repository from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRemoteRepository(apiWorker, database));
  }
}

/*
 * Supplies FavoriteProductRepositoryImpl to Dagger, built from a FavoriteProductMapper and an
 * AppDatabase. The mapper's provider is stored as productMapperProvider, but its type is
 * FavoriteProductMapper. Each get() resolves both providers and constructs a new repository
 * through newInstance, so any single-instance behaviour must come from scoping outside this class.
 */
package ru.talbevia.db.room.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.db.AppDatabase;
import ru.talbevia.db.room.mapper.FavoriteProductMapper;

public final class FavoriteProductRepositoryImpl_Factory implements Factory<FavoriteProductRepositoryImpl> {
  private final Provider<FavoriteProductMapper> productMapperProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public FavoriteProductRepositoryImpl_Factory(Provider<FavoriteProductMapper> productMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.productMapperProvider = productMapperProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FavoriteProductRepositoryImpl get() {
    // Resolves the mapper first, then the database, and passes both to the constructor in that
    // order.
    return newInstance(productMapperProvider.get(), appDatabaseProvider.get());
  }

  public static FavoriteProductRepositoryImpl_Factory create(Provider<FavoriteProductMapper> productMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new FavoriteProductRepositoryImpl_Factory(productMapperProvider, appDatabaseProvider);
  }

  public static FavoriteProductRepositoryImpl newInstance(FavoriteProductMapper productMapper, AppDatabase appDatabase) {
    return new FavoriteProductRepositoryImpl(productMapper, appDatabase);
  }
}

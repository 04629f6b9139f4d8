/*
 * Dagger factory that supplies ShopsRepositoryImpl instances, each built from a ShopsMapper and an
 * AppDatabase taken from the stored providers at the moment get is called.
 */
package ru.talbevia.shops.db.room.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.shops.db.AppDatabase;
import ru.talbevia.shops.db.room.mapper.ShopsMapper;

public final class ShopsRepositoryImpl_Factory implements Factory<ShopsRepositoryImpl> {
  private final Provider<ShopsMapper> shopsMapperProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ShopsRepositoryImpl_Factory(Provider<ShopsMapper> shopsMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.shopsMapperProvider = shopsMapperProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ShopsRepositoryImpl get() {
    return newInstance(shopsMapperProvider.get(), appDatabaseProvider.get());
  }

  public static ShopsRepositoryImpl_Factory create(Provider<ShopsMapper> shopsMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ShopsRepositoryImpl_Factory(shopsMapperProvider, appDatabaseProvider);
  }

  /**
   * Constructs the repository directly from already resolved dependencies, with the mapper before
   * the database as the constructor expects. get uses it, and other code can call it without
   * providers.
   */
  public static ShopsRepositoryImpl newInstance(ShopsMapper shopsMapper, AppDatabase appDatabase) {
    return new ShopsRepositoryImpl(shopsMapper, appDatabase);
  }
}

/*
 * Dagger factory for MetroRepositoryImpl that holds providers for its two dependencies, a
 * MetroMapper and an AppDatabase. Each get call resolves both providers and builds a new
 * repository through newInstance, which can also be called directly with ready objects.
 */
package ru.talbevia.shops.db.room.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.shops.db.AppDatabase;
import ru.talbevia.shops.db.room.mapper.MetroMapper;

public final class MetroRepositoryImpl_Factory implements Factory<MetroRepositoryImpl> {
  private final Provider<MetroMapper> metroMapperProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MetroRepositoryImpl_Factory(Provider<MetroMapper> metroMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.metroMapperProvider = metroMapperProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MetroRepositoryImpl get() {
    // Mapper first, database second: the argument order must match the repository constructor.
    return newInstance(metroMapperProvider.get(), appDatabaseProvider.get());
  }

  public static MetroRepositoryImpl_Factory create(Provider<MetroMapper> metroMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MetroRepositoryImpl_Factory(metroMapperProvider, appDatabaseProvider);
  }

  public static MetroRepositoryImpl newInstance(MetroMapper metroMapper, AppDatabase appDatabase) {
    return new MetroRepositoryImpl(metroMapper, appDatabase);
  }
}

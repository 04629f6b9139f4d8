/*
 * Dagger factory for RegionRepositoryImpl holding providers for a RegionMapper and an AppDatabase.
 * The static create method wraps the providers, and get resolves them each time and passes the
 * results to newInstance, which calls the repository constructor.
 */
package ru.talbevia.shops.db.room.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.shops.db.AppDatabase;
import ru.talbevia.shops.db.room.mapper.RegionMapper;

public final class RegionRepositoryImpl_Factory implements Factory<RegionRepositoryImpl> {
  private final Provider<RegionMapper> regionMapperProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RegionRepositoryImpl_Factory(Provider<RegionMapper> regionMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.regionMapperProvider = regionMapperProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RegionRepositoryImpl get() {
    // Each call produces a separate repository, and both providers are queried again, so their own
    // scoping decides whether the mapper and database are shared.
    return newInstance(regionMapperProvider.get(), appDatabaseProvider.get());
  }

  public static RegionRepositoryImpl_Factory create(Provider<RegionMapper> regionMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RegionRepositoryImpl_Factory(regionMapperProvider, appDatabaseProvider);
  }

  public static RegionRepositoryImpl newInstance(RegionMapper regionMapper,
      AppDatabase appDatabase) {
    return new RegionRepositoryImpl(regionMapper, appDatabase);
  }
}

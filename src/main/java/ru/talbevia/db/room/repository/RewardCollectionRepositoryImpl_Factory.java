/*
 * Produces RewardCollectionRepositoryImpl for Dagger from a RewardCollectionMapper and an
 * AppDatabase. The factory holds the two providers. Each get() resolves them and passes the
 * results to newInstance, which calls the repository constructor, so each call returns a new
 * repository.
 */
package ru.talbevia.db.room.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.db.AppDatabase;
import ru.talbevia.db.room.mapper.RewardCollectionMapper;

public final class RewardCollectionRepositoryImpl_Factory implements Factory<RewardCollectionRepositoryImpl> {
  private final Provider<RewardCollectionMapper> rewardCollectionMapperProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RewardCollectionRepositoryImpl_Factory(Provider<RewardCollectionMapper> rewardCollectionMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.rewardCollectionMapperProvider = rewardCollectionMapperProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RewardCollectionRepositoryImpl get() {
    // The providers are queried in constructor-parameter order, mapper first and database second.
    return newInstance(rewardCollectionMapperProvider.get(), appDatabaseProvider.get());
  }

  public static RewardCollectionRepositoryImpl_Factory create(Provider<RewardCollectionMapper> rewardCollectionMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RewardCollectionRepositoryImpl_Factory(rewardCollectionMapperProvider, appDatabaseProvider);
  }

  public static RewardCollectionRepositoryImpl newInstance(RewardCollectionMapper rewardCollectionMapper, AppDatabase appDatabase) {
    return new RewardCollectionRepositoryImpl(rewardCollectionMapper, appDatabase);
  }
}

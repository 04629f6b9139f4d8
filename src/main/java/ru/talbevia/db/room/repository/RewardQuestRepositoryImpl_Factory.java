/*
 * Builds RewardQuestRepositoryImpl for Dagger. The mapper it injects is a RewardCollectionMapper,
 * the same mapper type the reward collection repository takes, together with an AppDatabase. get()
 * resolves both providers on each call and constructs a new repository through newInstance.
 */
package ru.talbevia.db.room.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.db.AppDatabase;
import ru.talbevia.db.room.mapper.RewardCollectionMapper;

public final class RewardQuestRepositoryImpl_Factory implements Factory<RewardQuestRepositoryImpl> {
  private final Provider<RewardCollectionMapper> rewardCollectionMapperProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RewardQuestRepositoryImpl_Factory(Provider<RewardCollectionMapper> rewardCollectionMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.rewardCollectionMapperProvider = rewardCollectionMapperProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RewardQuestRepositoryImpl get() {
    // A RewardCollectionMapper is resolved here even though the target is the quest repository,
    // because that is the constructor's first parameter type.
    return newInstance(rewardCollectionMapperProvider.get(), appDatabaseProvider.get());
  }

  public static RewardQuestRepositoryImpl_Factory create(Provider<RewardCollectionMapper> rewardCollectionMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new RewardQuestRepositoryImpl_Factory(rewardCollectionMapperProvider, appDatabaseProvider);
  }

  public static RewardQuestRepositoryImpl newInstance(RewardCollectionMapper rewardCollectionMapper, AppDatabase appDatabase) {
    return new RewardQuestRepositoryImpl(rewardCollectionMapper, appDatabase);
  }
}

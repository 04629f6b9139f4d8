/*
 * Builds RewardCollectionLoader objects from two repositories, one for reward collections and one
 * for reward quests, each reached through its own Provider. The factory stores both Providers at
 * construction and resolves them only when get is called, so the repositories are not requested
 * until a loader is needed. newInstance takes already-resolved repositories for callers that have
 * them.
 */
package ru.talbevia.app.ui.fragment.main.rewardcollection.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.db.repository.RewardCollectionRepository;
import ru.talbevia.db.repository.RewardQuestRepository;

public final class RewardCollectionLoader_Factory implements Factory<RewardCollectionLoader> {
  private final Provider<RewardCollectionRepository> rewardCollectionRepositoryProvider;

  private final Provider<RewardQuestRepository> rewardQuestRepositoryProvider;

  public RewardCollectionLoader_Factory(
      Provider<RewardCollectionRepository> rewardCollectionRepositoryProvider,
      Provider<RewardQuestRepository> rewardQuestRepositoryProvider) {
    this.rewardCollectionRepositoryProvider = rewardCollectionRepositoryProvider;
    this.rewardQuestRepositoryProvider = rewardQuestRepositoryProvider;
  }

  @Override
  public RewardCollectionLoader get() {
    // Arguments are evaluated left to right, so the collection repository Provider is resolved
    // before the quest repository Provider, matching the order of the constructor's parameters.
    return newInstance(rewardCollectionRepositoryProvider.get(), rewardQuestRepositoryProvider.get());
  }

  public static RewardCollectionLoader_Factory create(
      Provider<RewardCollectionRepository> rewardCollectionRepositoryProvider,
      Provider<RewardQuestRepository> rewardQuestRepositoryProvider) {
    return new RewardCollectionLoader_Factory(rewardCollectionRepositoryProvider, rewardQuestRepositoryProvider);
  }

  public static RewardCollectionLoader newInstance(
      RewardCollectionRepository rewardCollectionRepository,
      RewardQuestRepository rewardQuestRepository) {
    return new RewardCollectionLoader(rewardCollectionRepository, rewardQuestRepository);
  }
}

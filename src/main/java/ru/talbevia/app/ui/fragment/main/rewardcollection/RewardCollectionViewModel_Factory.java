/*
 * Builds RewardCollectionViewModel instances from a RewardCollectionLoader supplied by a Provider.
 * get resolves the loader and hands it to newInstance, which only calls the constructor; create is
 * the static entry point that wraps the Provider.
 */
package ru.talbevia.app.ui.fragment.main.rewardcollection;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.ui.fragment.main.rewardcollection.interactor.RewardCollectionLoader;

public final class RewardCollectionViewModel_Factory implements Factory<RewardCollectionViewModel> {
  private final Provider<RewardCollectionLoader> rewardCollectionLoaderProvider;

  public RewardCollectionViewModel_Factory(
      Provider<RewardCollectionLoader> rewardCollectionLoaderProvider) {
    this.rewardCollectionLoaderProvider = rewardCollectionLoaderProvider;
  }

  @Override
  public RewardCollectionViewModel get() {
    // Each call resolves the Provider again and constructs a new view model; whether the loader is
    // shared depends on how its Provider is bound.
    return newInstance(rewardCollectionLoaderProvider.get());
  }

  public static RewardCollectionViewModel_Factory create(
      Provider<RewardCollectionLoader> rewardCollectionLoaderProvider) {
    return new RewardCollectionViewModel_Factory(rewardCollectionLoaderProvider);
  }

  public static RewardCollectionViewModel newInstance(RewardCollectionLoader rewardCollectionLoader) {
    return new RewardCollectionViewModel(rewardCollectionLoader);
  }
}

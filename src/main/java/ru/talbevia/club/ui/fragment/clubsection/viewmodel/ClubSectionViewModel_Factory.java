/*
 * Creates ClubSectionViewModel objects from a ClubListSynchronizer, a SimpleApiUserErrorBuilder
 * and a LoadingStateManager, each held behind a provider. get() resolves the three providers on
 * every call and forwards the results to newInstance(), which invokes the constructor. create()
 * only stores the providers and resolves nothing.
 */
package ru.talbevia.club.ui.fragment.clubsection.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.club.ui.fragment.clubsection.fragment.LoadingStateManager;
import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.interactor.ClubListSynchronizer;

public final class ClubSectionViewModel_Factory implements Factory<ClubSectionViewModel> {
  private final Provider<ClubListSynchronizer> synchronizerProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  private final Provider<LoadingStateManager> loadingStateManagerProvider;

  public ClubSectionViewModel_Factory(Provider<ClubListSynchronizer> synchronizerProvider, Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider, Provider<LoadingStateManager> loadingStateManagerProvider) {
    this.synchronizerProvider = synchronizerProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
    this.loadingStateManagerProvider = loadingStateManagerProvider;
  }

  @Override
  public ClubSectionViewModel get() {
    // Each call returns a new view model because newInstance always constructs one. Only the three
    // dependencies can be shared, and only when their providers return the same object each time.
    return newInstance(synchronizerProvider.get(), userErrorBuilderProvider.get(), loadingStateManagerProvider.get());
  }

  public static ClubSectionViewModel_Factory create(Provider<ClubListSynchronizer> synchronizerProvider, Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider, Provider<LoadingStateManager> loadingStateManagerProvider) {
    return new ClubSectionViewModel_Factory(synchronizerProvider, userErrorBuilderProvider, loadingStateManagerProvider);
  }

  /**
   * Parameters are passed straight through in constructor order: synchronizer, error builder,
   * loading state manager.
   */
  public static ClubSectionViewModel newInstance(ClubListSynchronizer synchronizer, SimpleApiUserErrorBuilder userErrorBuilder, LoadingStateManager loadingStateManager) {
    return new ClubSectionViewModel(synchronizer, userErrorBuilder, loadingStateManager);
  }
}

/*
 * Supplies ClubListViewModel instances by reading a LoadingStateManager, a ClubListParams, a
 * ClubListLoader and a ClubNavigator from four providers and passing them, in that order, to the
 * view model's constructor. The providers are kept unresolved until get(), so each view model is
 * wired at the moment it is requested rather than when the factory is made. create() and
 * newInstance() expose the same two steps statically: storing providers, and calling the
 * constructor with ready objects.
 */
package ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.club.ui.fragment.clubsection.fragment.LoadingStateManager;
import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.interactor.ClubListLoader;
import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.model.ClubListParams;
import ru.talbevia.club.ui.navigator.ClubNavigator;

public final class ClubListViewModel_Factory implements Factory<ClubListViewModel> {
  private final Provider<LoadingStateManager> loadingStateManagerProvider;

  private final Provider<ClubListParams> clubListParamsProvider;

  private final Provider<ClubListLoader> clubListLoaderProvider;

  private final Provider<ClubNavigator> navigatorProvider;

  public ClubListViewModel_Factory(Provider<LoadingStateManager> loadingStateManagerProvider, Provider<ClubListParams> clubListParamsProvider, Provider<ClubListLoader> clubListLoaderProvider, Provider<ClubNavigator> navigatorProvider) {
    this.loadingStateManagerProvider = loadingStateManagerProvider;
    this.clubListParamsProvider = clubListParamsProvider;
    this.clubListLoaderProvider = clubListLoaderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ClubListViewModel get() {
    // Providers are read left to right. An exception thrown by an earlier provider stops the later
    // ones from being called at all.
    return newInstance(loadingStateManagerProvider.get(), clubListParamsProvider.get(), clubListLoaderProvider.get(), navigatorProvider.get());
  }

  public static ClubListViewModel_Factory create(Provider<LoadingStateManager> loadingStateManagerProvider, Provider<ClubListParams> clubListParamsProvider, Provider<ClubListLoader> clubListLoaderProvider, Provider<ClubNavigator> navigatorProvider) {
    return new ClubListViewModel_Factory(loadingStateManagerProvider, clubListParamsProvider, clubListLoaderProvider, navigatorProvider);
  }

  /**
   * Argument order must match the view model constructor. The four parameter types all differ, so
   * a swapped pair fails to compile instead of silently wiring the wrong object.
   */
  public static ClubListViewModel newInstance(LoadingStateManager loadingStateManager, ClubListParams clubListParams, ClubListLoader clubListLoader, ClubNavigator navigator) {
    return new ClubListViewModel(loadingStateManager, clubListParams, clubListLoader, navigator);
  }
}

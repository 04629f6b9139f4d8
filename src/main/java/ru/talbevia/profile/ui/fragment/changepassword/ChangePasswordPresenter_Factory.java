/*
 * Supplies ChangePasswordPresenter objects to Dagger from four providers: a view state, the auth
 * info repository, the profile API worker and the profile navigator. The create method and the
 * constructor only store the providers. No dependency is resolved until get() runs. At that point
 * one value is pulled from each provider and handed to the presenter constructor. Callers that
 * already hold the four dependencies can use newInstance instead.
 */
package ru.talbevia.profile.ui.fragment.changepassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.profile.api.ProfileApiWorker;
import ru.talbevia.profile.ui.navigation.ProfileNavigator;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  /**
   * Providers are kept rather than resolved values, so every get() asks them again; whether two
   * presenters end up sharing a dependency is decided by each provider, not by this factory.
   */
  private final Provider<ChangePasswordViewState> viewStateProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<ProfileApiWorker> profileApiWorkerProvider;

  private final Provider<ProfileNavigator> navigatorProvider;

  public ChangePasswordPresenter_Factory(
      Provider<ChangePasswordViewState> viewStateProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<ProfileApiWorker> profileApiWorkerProvider,
      Provider<ProfileNavigator> navigatorProvider) {
    this.viewStateProvider = viewStateProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.profileApiWorkerProvider = profileApiWorkerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // The constructor runs on every call, so each get() yields a distinct presenter, with the
    // providers queried in parameter order, view state first.
    return new ChangePasswordPresenter(
        viewStateProvider.get(),
        authInfoRepositoryProvider.get(),
        profileApiWorkerProvider.get(),
        navigatorProvider.get());
  }

  public static ChangePasswordPresenter_Factory create(
      Provider<ChangePasswordViewState> viewStateProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<ProfileApiWorker> profileApiWorkerProvider,
      Provider<ProfileNavigator> navigatorProvider) {
    return new ChangePasswordPresenter_Factory(
        viewStateProvider,
        authInfoRepositoryProvider,
        profileApiWorkerProvider,
        navigatorProvider);
  }

  /**
   * Skips the providers entirely and passes the given objects straight through, for callers that
   * resolved them elsewhere.
   */
  public static ChangePasswordPresenter newInstance(
      ChangePasswordViewState viewState,
      AuthInfoRepository authInfoRepository,
      ProfileApiWorker profileApiWorker,
      ProfileNavigator navigator) {
    return new ChangePasswordPresenter(
        viewState, authInfoRepository, profileApiWorker, navigator);
  }
}

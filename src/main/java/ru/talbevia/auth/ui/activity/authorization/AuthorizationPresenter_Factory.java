/*
 * Supplies AuthorizationPresenter objects by asking one provider for a view state and another for
 * the auth-info repository, then passing both to the presenter constructor. Each get() produces a
 * new presenter, so each presenter receives whatever view state its provider hands out at that
 * moment.
 */
package ru.talbevia.auth.ui.activity.authorization;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.auth.db.repository.AuthInfoRepository;

public final class AuthorizationPresenter_Factory implements Factory<AuthorizationPresenter> {
  private final Provider<AuthorizationViewState> viewStateProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  public AuthorizationPresenter_Factory(Provider<AuthorizationViewState> viewStateProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    this.viewStateProvider = viewStateProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
  }

  @Override
  public AuthorizationPresenter get() {
    // The view state comes from its provider on each call, so presenters share one view state only
    // if that provider returns a shared object.
    return newInstance(viewStateProvider.get(), authInfoRepositoryProvider.get());
  }

  public static AuthorizationPresenter_Factory create(
      Provider<AuthorizationViewState> viewStateProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    return new AuthorizationPresenter_Factory(viewStateProvider, authInfoRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold both arguments.
   */
  public static AuthorizationPresenter newInstance(AuthorizationViewState viewState,
      AuthInfoRepository authInfoRepository) {
    return new AuthorizationPresenter(viewState, authInfoRepository);
  }
}

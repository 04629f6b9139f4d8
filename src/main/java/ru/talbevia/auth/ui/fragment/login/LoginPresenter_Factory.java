/*
 * Supplies LoginPresenter objects by pulling an auth-info repository and an API worker from two
 * providers and passing them to the presenter constructor. create() stores the providers, and each
 * get() builds a new presenter.
 */
package ru.talbevia.auth.ui.fragment.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.auth.api.AuthApiWorker;
import ru.talbevia.auth.db.repository.AuthInfoRepository;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<AuthApiWorker> authApiWorkerProvider;

  public LoginPresenter_Factory(Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<AuthApiWorker> authApiWorkerProvider) {
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.authApiWorkerProvider = authApiWorkerProvider;
  }

  @Override
  public LoginPresenter get() {
    // The repository provider is queried before the API worker provider, matching the
    // constructor's parameter order. Each value is only as shared as its provider's binding.
    return newInstance(authInfoRepositoryProvider.get(), authApiWorkerProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<AuthApiWorker> authApiWorkerProvider) {
    return new LoginPresenter_Factory(authInfoRepositoryProvider, authApiWorkerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a presenter without providers.
   */
  public static LoginPresenter newInstance(AuthInfoRepository authInfoRepository,
      AuthApiWorker authApiWorker) {
    return new LoginPresenter(authInfoRepository, authApiWorker);
  }
}

/*
 * Supplies LoadingPresenter objects by pulling the auth-info repository from its provider and
 * passing it to the presenter constructor. Each get() builds a new presenter.
 */
package ru.talbevia.auth.ui.fragment.loading;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.auth.db.repository.AuthInfoRepository;

public final class LoadingPresenter_Factory implements Factory<LoadingPresenter> {
  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  public LoadingPresenter_Factory(Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
  }

  @Override
  public LoadingPresenter get() {
    // The repository is fetched anew on each call, so sharing depends on the provider's binding.
    return newInstance(authInfoRepositoryProvider.get());
  }

  public static LoadingPresenter_Factory create(
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    return new LoadingPresenter_Factory(authInfoRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static LoadingPresenter newInstance(AuthInfoRepository authInfoRepository) {
    return new LoadingPresenter(authInfoRepository);
  }
}

/*
 * Produces CreateCasePresenter instances for Dagger. create() or the constructor captures
 * providers for the auth info repository and the API worker, and get() resolves both and forwards
 * them to newInstance.
 */
package ru.talbevia.app.ui.fragment.main.cases.createcase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.api.AppApiWorker;
import ru.talbevia.auth.db.repository.AuthInfoRepository;

public final class CreateCasePresenter_Factory implements Factory<CreateCasePresenter> {
  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;
  private final Provider<AppApiWorker> appApiWorkerProvider;

  public CreateCasePresenter_Factory(Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<AppApiWorker> appApiWorkerProvider) {
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.appApiWorkerProvider = appApiWorkerProvider;
  }

  @Override
  public CreateCasePresenter get() {
    // The repository is resolved before the worker because Java evaluates arguments left to right.
    // Neither value is cached between calls.
    return newInstance(authInfoRepositoryProvider.get(), appApiWorkerProvider.get());
  }

  public static CreateCasePresenter_Factory create(
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<AppApiWorker> appApiWorkerProvider) {
    return new CreateCasePresenter_Factory(authInfoRepositoryProvider, appApiWorkerProvider);
  }

  /**
   * Argument order must match CreateCasePresenter's constructor, which takes the repository first
   * and the worker second.
   */
  public static CreateCasePresenter newInstance(AuthInfoRepository authInfoRepository,
      AppApiWorker appApiWorker) {
    return new CreateCasePresenter(authInfoRepository, appApiWorker);
  }
}

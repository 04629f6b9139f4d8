/*
 * Builds RatingUploader instances for Dagger's dependency graph. The two Provider fields are
 * stored at construction, and each get() call reads both and hands them to newInstance, which
 * calls the RatingUploader constructor.
 */
package ru.talbevia.app.ui.fragment.main.card.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.api.AppApiWorker;
import ru.talbevia.auth.db.repository.AuthInfoRepository;

public final class RatingUploader_Factory implements Factory<RatingUploader> {
  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;
  private final Provider<AppApiWorker> appApiWorkerProvider;

  public RatingUploader_Factory(Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<AppApiWorker> appApiWorkerProvider) {
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.appApiWorkerProvider = appApiWorkerProvider;
  }

  @Override
  public RatingUploader get() {
    // Providers are read at call time rather than in the constructor, so each get() builds a new
    // RatingUploader from whatever instances the providers return at that moment.
    return newInstance(authInfoRepositoryProvider.get(), appApiWorkerProvider.get());
  }

  public static RatingUploader_Factory create(
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<AppApiWorker> appApiWorkerProvider) {
    return new RatingUploader_Factory(authInfoRepositoryProvider, appApiWorkerProvider);
  }

  /**
   * Static route that skips the providers, letting callers pass ready-made dependencies in
   * constructor order.
   */
  public static RatingUploader newInstance(AuthInfoRepository authInfoRepository,
      AppApiWorker appApiWorker) {
    return new RatingUploader(authInfoRepository, appApiWorker);
  }
}

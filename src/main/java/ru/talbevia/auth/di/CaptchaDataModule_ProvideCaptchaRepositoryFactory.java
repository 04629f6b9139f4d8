/*
 * Produces a CaptchaRepository by fetching a CaptchaApiWorker from its provider and passing it to
 * the module's provideCaptchaRepository method. Each get() call resolves the worker and calls the
 * module again, and the returned repository must be non-null.
 */
package ru.talbevia.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talbevia.auth.api.captcha.CaptchaApiWorker;
import ru.talbevia.auth.domain.repository.CaptchaRepository;

public final class CaptchaDataModule_ProvideCaptchaRepositoryFactory implements Factory<CaptchaRepository> {
  private final CaptchaDataModule module;

  private final Provider<CaptchaApiWorker> apiWorkerProvider;

  public CaptchaDataModule_ProvideCaptchaRepositoryFactory(CaptchaDataModule module,
      Provider<CaptchaApiWorker> apiWorkerProvider) {
    this.module = module;
    this.apiWorkerProvider = apiWorkerProvider;
  }

  @Override
  public CaptchaRepository get() {
    // The worker is fetched here on every call rather than being cached in this factory.
    return provideCaptchaRepository(module, apiWorkerProvider.get());
  }

  public static CaptchaDataModule_ProvideCaptchaRepositoryFactory create(CaptchaDataModule module,
      Provider<CaptchaApiWorker> apiWorkerProvider) {
    return new CaptchaDataModule_ProvideCaptchaRepositoryFactory(module, apiWorkerProvider);
  }

  public static CaptchaRepository provideCaptchaRepository(CaptchaDataModule instance,
      CaptchaApiWorker apiWorker) {
    // A null repository from the module fails at this point with an exception instead of being
    // handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideCaptchaRepository(apiWorker));
  }
}

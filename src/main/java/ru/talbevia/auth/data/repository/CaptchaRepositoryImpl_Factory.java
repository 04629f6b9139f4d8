/*
 * Creates CaptchaRepositoryImpl for Dagger. get() fetches a CaptchaApiWorker from the held
 * provider on each call and passes it to newInstance, which runs the constructor. create only
 * wraps the provider, and nothing is built until get() is called.
 */
package ru.talbevia.auth.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.auth.api.captcha.CaptchaApiWorker;

public final class CaptchaRepositoryImpl_Factory implements Factory<CaptchaRepositoryImpl> {
  private final Provider<CaptchaApiWorker> apiWorkerProvider;

  public CaptchaRepositoryImpl_Factory(Provider<CaptchaApiWorker> apiWorkerProvider) {
    this.apiWorkerProvider = apiWorkerProvider;
  }

  @Override
  public CaptchaRepositoryImpl get() {
    return newInstance(apiWorkerProvider.get());
  }

  public static CaptchaRepositoryImpl_Factory create(
      Provider<CaptchaApiWorker> apiWorkerProvider) {
    return new CaptchaRepositoryImpl_Factory(apiWorkerProvider);
  }

  public static CaptchaRepositoryImpl newInstance(CaptchaApiWorker apiWorker) {
    return new CaptchaRepositoryImpl(apiWorker);
  }
}

/*
 * Builds CaptchaImplWorker objects for Dagger from two providers, one for CaptchaApi and one for
 * ResponseConverter. Each get() asks both providers at call time, in that order, and passes the
 * results to newInstance. Whether the api or the converter is shared between workers depends only
 * on how those providers are scoped.
 */
package ru.talbevia.auth.api.captcha;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.ResponseConverter;

public final class CaptchaApiWorkerImpl_Factory implements Factory<CaptchaApiWorkerImpl> {
  private final Provider<CaptchaApi> apiProvider;

  private final Provider<ResponseConverter> responseConverterProvider;

  public CaptchaApiWorkerImpl_Factory(Provider<CaptchaApi> apiProvider,
      Provider<ResponseConverter> responseConverterProvider) {
    this.apiProvider = apiProvider;
    this.responseConverterProvider = responseConverterProvider;
  }

  @Override
  public CaptchaApiWorkerImpl get() {
    // Nothing is cached here, so every call yields a new worker.
    return newInstance(apiProvider.get(), responseConverterProvider.get());
  }

  public static CaptchaApiWorkerImpl_Factory create(Provider<CaptchaApi> apiProvider,
      Provider<ResponseConverter> responseConverterProvider) {
    return new CaptchaApiWorkerImpl_Factory(apiProvider, responseConverterProvider);
  }

  public static CaptchaApiWorkerImpl newInstance(CaptchaApi api, ResponseConverter responseConverter) {
    return new CaptchaApiWorkerImpl(api, responseConverter);
  }
}

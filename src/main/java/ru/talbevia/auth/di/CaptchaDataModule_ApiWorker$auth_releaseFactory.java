/*
 * Supplies a CaptchaApiWorker by calling the held CaptchaDataModule's apiWorker$auth_release with
 * a Retrofit and a ResponseConverter taken from providers. The module is stored as a plain
 * instance, so every get() goes through the same module object, while both dependencies are
 * fetched again on each call. The module's result is passed through a non-null check before it is
 * returned.
 */
package ru.talbevia.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talbevia.api.helper.ResponseConverter;
import ru.talbevia.auth.api.captcha.CaptchaApiWorker;

public final class CaptchaDataModule_ApiWorker$auth_releaseFactory implements Factory<CaptchaApiWorker> {
  private final CaptchaDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ResponseConverter> responseConverterProvider;

  public CaptchaDataModule_ApiWorker$auth_releaseFactory(CaptchaDataModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ResponseConverter> responseConverterProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.responseConverterProvider = responseConverterProvider;
  }

  @Override
  public CaptchaApiWorker get() {
    // Both providers are read at call time, so the worker is built from whatever Retrofit and
    // converter they return at that moment.
    return apiWorker$auth_release(module, retrofitProvider.get(), responseConverterProvider.get());
  }

  public static CaptchaDataModule_ApiWorker$auth_releaseFactory create(CaptchaDataModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ResponseConverter> responseConverterProvider) {
    return new CaptchaDataModule_ApiWorker$auth_releaseFactory(module, retrofitProvider, responseConverterProvider);
  }

  public static CaptchaApiWorker apiWorker$auth_release(CaptchaDataModule instance,
      Retrofit retrofit, ResponseConverter responseConverter) {
    // checkNotNullFromProvides throws if the module method returns null, so a null worker never
    // reaches the code that injected it.
    return Preconditions.checkNotNullFromProvides(instance.apiWorker$auth_release(retrofit, responseConverter));
  }
}

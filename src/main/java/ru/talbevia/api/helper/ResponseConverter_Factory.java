/*
 * Supplies ResponseConverter to Dagger from two providers, a Retrofit and an
 * UnauthorizedErrorHandler. get() resolves both at call time and hands them to the
 * ResponseConverter constructor in that order, so each call yields a new converter. create() wires
 * the providers, and newInstance() takes values that are already resolved.
 */
package ru.talbevia.api.helper;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talbevia.api.domain.UnauthorizedErrorHandler;

public final class ResponseConverter_Factory implements Factory<ResponseConverter> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<UnauthorizedErrorHandler> unauthorizedErrorHandlerProvider;

  public ResponseConverter_Factory(
      Provider<Retrofit> retrofitProvider,
      Provider<UnauthorizedErrorHandler> unauthorizedErrorHandlerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.unauthorizedErrorHandlerProvider = unauthorizedErrorHandlerProvider;
  }

  @Override
  public ResponseConverter get() {
    // Retrofit is resolved before the handler. If either provider throws, no converter is built
    // and the exception reaches the caller.
    return new ResponseConverter(retrofitProvider.get(), unauthorizedErrorHandlerProvider.get());
  }

  public static ResponseConverter_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<UnauthorizedErrorHandler> unauthorizedErrorHandlerProvider) {
    return new ResponseConverter_Factory(retrofitProvider, unauthorizedErrorHandlerProvider);
  }

  /** Proxies {@link ResponseConverter#ResponseConverter(Retrofit, UnauthorizedErrorHandler)}. */
  public static ResponseConverter newInstance(
      Retrofit retrofit, UnauthorizedErrorHandler unauthorizedErrorHandler) {
    return new ResponseConverter(retrofit, unauthorizedErrorHandler);
  }
}

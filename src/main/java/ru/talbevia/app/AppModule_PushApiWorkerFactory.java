/*
 * Supplies PushApiWorker to Dagger through AppModule's pushApiWorker method. The AppApiWorker
 * factory passes a ready Retrofit, but this one passes an ApiRetrofitBuilder together with a
 * ResponseConverter. get() resolves both from their providers on each call and hands them, with
 * the stored module, to the static helper. That helper calls the module method and rejects a null
 * return.
 */
package ru.talbevia.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talbevia.api.helper.ApiRetrofitBuilder;
import ru.talbevia.api.helper.ResponseConverter;
import ru.talbevia.app.api.push.PushApiWorker;

public final class AppModule_PushApiWorkerFactory implements Factory<PushApiWorker> {
  private final AppModule module;

  private final Provider<ApiRetrofitBuilder> apiRetrofitBuilderProvider;

  private final Provider<ResponseConverter> responseConverterProvider;

  public AppModule_PushApiWorkerFactory(
      AppModule module,
      Provider<ApiRetrofitBuilder> apiRetrofitBuilderProvider,
      Provider<ResponseConverter> responseConverterProvider) {
    this.module = module;
    this.apiRetrofitBuilderProvider = apiRetrofitBuilderProvider;
    this.responseConverterProvider = responseConverterProvider;
  }

  @Override
  public PushApiWorker get() {
    // The builder is resolved before the converter. A failure in either provider ends the call
    // before the module method runs.
    return pushApiWorker(module, apiRetrofitBuilderProvider.get(), responseConverterProvider.get());
  }

  public static AppModule_PushApiWorkerFactory create(
      AppModule module,
      Provider<ApiRetrofitBuilder> apiRetrofitBuilderProvider,
      Provider<ResponseConverter> responseConverterProvider) {
    return new AppModule_PushApiWorkerFactory(
        module, apiRetrofitBuilderProvider, responseConverterProvider);
  }

  /** Proxies {@link AppModule#pushApiWorker(ApiRetrofitBuilder, ResponseConverter)}. */
  public static PushApiWorker pushApiWorker(
      AppModule instance,
      ApiRetrofitBuilder apiRetrofitBuilder,
      ResponseConverter responseConverter) {
    // Throws a NullPointerException if the module method returns null, so callers never receive a
    // null worker.
    return Preconditions.checkNotNullFromProvides(
        instance.pushApiWorker(apiRetrofitBuilder, responseConverter));
  }
}

/*
 * Supplies AppApiWorker to Dagger by calling an instance method of AppModule rather than a
 * constructor. The factory keeps the module plus providers for Retrofit, ResponseConverter and
 * AuthInfoRepository. get() resolves all three and passes them, with the module, to the static
 * appApiWorker helper, which calls the module method and checks its result. The constructor and
 * create() only store references, so no dependency is resolved before get().
 */
package ru.talbevia.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talbevia.api.helper.ResponseConverter;
import ru.talbevia.app.api.AppApiWorker;
import ru.talbevia.auth.db.repository.AuthInfoRepository;

public final class AppModule_AppApiWorkerFactory implements Factory<AppApiWorker> {
  /**
   * Needed because appApiWorker is an instance method of AppModule, so the module object has to be
   * supplied on every call.
   */
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ResponseConverter> responseConverterProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  public AppModule_AppApiWorkerFactory(
      AppModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ResponseConverter> responseConverterProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.responseConverterProvider = responseConverterProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
  }

  @Override
  public AppApiWorker get() {
    return appApiWorker(
        module,
        retrofitProvider.get(),
        responseConverterProvider.get(),
        authInfoRepositoryProvider.get());
  }

  public static AppModule_AppApiWorkerFactory create(
      AppModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ResponseConverter> responseConverterProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    return new AppModule_AppApiWorkerFactory(
        module, retrofitProvider, responseConverterProvider, authInfoRepositoryProvider);
  }

  /** Proxies {@link AppModule#appApiWorker(Retrofit, ResponseConverter, AuthInfoRepository)}. */
  public static AppApiWorker appApiWorker(
      AppModule instance,
      Retrofit retrofit,
      ResponseConverter responseConverter,
      AuthInfoRepository authInfoRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so neither get() nor this helper ever hands out a null AppApiWorker.
    return Preconditions.checkNotNullFromProvides(
        instance.appApiWorker(retrofit, responseConverter, authInfoRepository));
  }
}

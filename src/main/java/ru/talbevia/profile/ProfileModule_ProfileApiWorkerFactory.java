/*
 * Obtains a ProfileApiWorker from ProfileModule.profileApiWorker, feeding it a Retrofit instance,
 * a ResponseConverter and a SecretPreferencesService resolved from three providers. The module
 * instance is fixed at construction and reused. The three dependencies are fetched again on each
 * get, so the module method runs once per call and its result is handed out only after a null
 * check.
 */
package ru.talbevia.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talbevia.api.helper.ResponseConverter;
import ru.talbevia.db.prefs.SecretPreferencesService;
import ru.talbevia.profile.api.ProfileApiWorker;

public final class ProfileModule_ProfileApiWorkerFactory implements Factory<ProfileApiWorker> {
  private final ProfileModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ResponseConverter> responseConverterProvider;

  private final Provider<SecretPreferencesService> secretPreferencesServiceProvider;

  public ProfileModule_ProfileApiWorkerFactory(ProfileModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ResponseConverter> responseConverterProvider,
      Provider<SecretPreferencesService> secretPreferencesServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.responseConverterProvider = responseConverterProvider;
    this.secretPreferencesServiceProvider = secretPreferencesServiceProvider;
  }

  @Override
  public ProfileApiWorker get() {
    // Dependencies are resolved in parameter order before the module method is invoked. If any
    // provider throws, the module method is never reached.
    return profileApiWorker(module, retrofitProvider.get(), responseConverterProvider.get(), secretPreferencesServiceProvider.get());
  }

  public static ProfileModule_ProfileApiWorkerFactory create(ProfileModule module,
      Provider<Retrofit> retrofitProvider, Provider<ResponseConverter> responseConverterProvider,
      Provider<SecretPreferencesService> secretPreferencesServiceProvider) {
    return new ProfileModule_ProfileApiWorkerFactory(module, retrofitProvider, responseConverterProvider, secretPreferencesServiceProvider);
  }

  public static ProfileApiWorker profileApiWorker(ProfileModule instance, Retrofit retrofit,
      ResponseConverter responseConverter, SecretPreferencesService secretPreferencesService) {
    // A null return from the module method becomes a NullPointerException here rather than
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.profileApiWorker(retrofit, responseConverter, secretPreferencesService));
  }
}

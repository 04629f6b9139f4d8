/*
 * Produces the AuthApiWorker binding by calling AuthModule.authApiWorker with four resolved
 * dependencies: the Retrofit builder, a response converter, the auth config and the secret
 * preferences service. The factory keeps the module instance plus one provider per dependency.
 * get() resolves all four providers at call time and passes them in parameter order to the static
 * authApiWorker, which invokes the module method and null-checks its result.
 */
package ru.talbevia.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talbevia.api.helper.ResponseConverter;
import ru.talbevia.auth.api.AuthApiWorker;
import ru.talbevia.auth.api.AuthRetrofitBuilder;
import ru.talbevia.auth.model.AuthConfig;
import ru.talbevia.db.prefs.SecretPreferencesService;

public final class AuthModule_AuthApiWorkerFactory implements Factory<AuthApiWorker> {
  /**
   * Module instance the provides method is called on; every worker this factory makes comes from
   * this same module object.
   */
  private final AuthModule module;

  private final Provider<AuthRetrofitBuilder> authRetrofitBuilderProvider;

  private final Provider<ResponseConverter> responseConverterProvider;

  private final Provider<AuthConfig> authConfigProvider;

  private final Provider<SecretPreferencesService> secretPreferencesServiceProvider;

  public AuthModule_AuthApiWorkerFactory(AuthModule module,
      Provider<AuthRetrofitBuilder> authRetrofitBuilderProvider,
      Provider<ResponseConverter> responseConverterProvider,
      Provider<AuthConfig> authConfigProvider,
      Provider<SecretPreferencesService> secretPreferencesServiceProvider) {
    this.module = module;
    this.authRetrofitBuilderProvider = authRetrofitBuilderProvider;
    this.responseConverterProvider = responseConverterProvider;
    this.authConfigProvider = authConfigProvider;
    this.secretPreferencesServiceProvider = secretPreferencesServiceProvider;
  }

  @Override
  public AuthApiWorker get() {
    return authApiWorker(module, authRetrofitBuilderProvider.get(), responseConverterProvider.get(), authConfigProvider.get(), secretPreferencesServiceProvider.get());
  }

  public static AuthModule_AuthApiWorkerFactory create(AuthModule module,
      Provider<AuthRetrofitBuilder> authRetrofitBuilderProvider,
      Provider<ResponseConverter> responseConverterProvider,
      Provider<AuthConfig> authConfigProvider,
      Provider<SecretPreferencesService> secretPreferencesServiceProvider) {
    return new AuthModule_AuthApiWorkerFactory(module, authRetrofitBuilderProvider, responseConverterProvider, authConfigProvider, secretPreferencesServiceProvider);
  }

  public static AuthApiWorker authApiWorker(AuthModule instance,
      AuthRetrofitBuilder authRetrofitBuilder, ResponseConverter responseConverter,
      AuthConfig authConfig, SecretPreferencesService secretPreferencesService) {
    // A null result from the module is rejected with NullPointerException rather than passed on to
    // consumers of AuthApiWorker.
    return Preconditions.checkNotNullFromProvides(instance.authApiWorker(authRetrofitBuilder, responseConverter, authConfig, secretPreferencesService));
  }
}

/*
 * Builds a SessionIdProviderImpl from an AuthInfoRepository, an AuthApiWorker source and a
 * SecretPreferencesService. Unlike the other two inputs, the AuthApiWorker is not resolved here.
 * Its Provider is passed into the new instance as it is, so the worker is obtained only when
 * SessionIdProviderImpl itself calls get() on it. The repository and the preferences service are
 * resolved at the moment the instance is built.
 */
package ru.talbevia.auth.helper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.auth.api.AuthApiWorker;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.db.prefs.SecretPreferencesService;

public final class SessionIdProviderImpl_Factory implements Factory<SessionIdProviderImpl> {
  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<AuthApiWorker> authApiWorkerProvider;

  private final Provider<SecretPreferencesService> secretPreferencesServiceProvider;

  public SessionIdProviderImpl_Factory(Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<AuthApiWorker> authApiWorkerProvider,
      Provider<SecretPreferencesService> secretPreferencesServiceProvider) {
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.authApiWorkerProvider = authApiWorkerProvider;
    this.secretPreferencesServiceProvider = secretPreferencesServiceProvider;
  }

  @Override
  public SessionIdProviderImpl get() {
    // Note the asymmetry: authApiWorkerProvider is passed without .get(), while the other two
    // providers are called. Adding .get() would not compile against newInstance, and it would also
    // move creation of the worker to construction time.
    return newInstance(authInfoRepositoryProvider.get(), authApiWorkerProvider, secretPreferencesServiceProvider.get());
  }

  public static SessionIdProviderImpl_Factory create(Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<AuthApiWorker> authApiWorkerProvider,
      Provider<SecretPreferencesService> secretPreferencesServiceProvider) {
    return new SessionIdProviderImpl_Factory(authInfoRepositoryProvider, authApiWorkerProvider, secretPreferencesServiceProvider);
  }

  /**
   * The second parameter is a Provider rather than a worker, so callers of this static path must
   * also supply a deferred source, not a ready AuthApiWorker.
   */
  public static SessionIdProviderImpl newInstance(AuthInfoRepository authInfoRepository,
      Provider<AuthApiWorker> authApiWorker,
      SecretPreferencesService secretPreferencesService) {
    return new SessionIdProviderImpl(authInfoRepository, authApiWorker, secretPreferencesService);
  }
}

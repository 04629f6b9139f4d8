/*
 * Builds AuthInfoLoader objects for Dagger's Factory contract: it keeps a Provider of
 * AuthInfoRepository, and each get() asks it for a repository and passes that to newInstance.
 * Whether several loaders share one repository therefore depends on how the provider given here
 * returns its objects.
 */
package ru.talbevia.app.ui.activity.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.auth.db.repository.AuthInfoRepository;

/**
 * Factory for producing {@link AuthInfoLoader} instances.
 */
public final class AuthInfoLoader_Factory implements Factory<AuthInfoLoader> {
  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  public AuthInfoLoader_Factory(Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
  }

  @Override
  public AuthInfoLoader get() {
    return newInstance(authInfoRepositoryProvider.get());
  }

  public static AuthInfoLoader_Factory create(Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    return new AuthInfoLoader_Factory(authInfoRepositoryProvider);
  }

  public static AuthInfoLoader newInstance(AuthInfoRepository authInfoRepository) {
    return new AuthInfoLoader(authInfoRepository);
  }
}

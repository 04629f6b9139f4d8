/*
 * Builds an AuthInfoRepositoryImpl through Dagger's Factory interface, from three providers: the
 * auth mapper, the auth database and the favorite-shop preferences service. Each get() call asks
 * every provider for its value and passes the results to newInstance, which calls the repository
 * constructor. The static create and newInstance methods let callers build either the factory or
 * the repository directly.
 */
package ru.talbevia.auth.db.room.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.auth.db.AuthDataBase;
import ru.talbevia.auth.db.room.mapper.AuthInfoMapper;
import ru.talbevia.db.prefs.FavoriteShopPreferencesService;

public final class AuthInfoRepositoryImpl_Factory implements Factory<AuthInfoRepositoryImpl> {
  private final Provider<AuthInfoMapper> authInfoMapperProvider;

  private final Provider<AuthDataBase> authDataBaseProvider;

  private final Provider<FavoriteShopPreferencesService> preferencesServiceProvider;

  public AuthInfoRepositoryImpl_Factory(Provider<AuthInfoMapper> authInfoMapperProvider,
      Provider<AuthDataBase> authDataBaseProvider,
      Provider<FavoriteShopPreferencesService> preferencesServiceProvider) {
    this.authInfoMapperProvider = authInfoMapperProvider;
    this.authDataBaseProvider = authDataBaseProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public AuthInfoRepositoryImpl get() {
    // Providers are resolved in the constructor's argument order, one after another, on every
    // call. If the repository constructor's parameters change, this call and newInstance must be
    // changed to match.
    return newInstance(authInfoMapperProvider.get(), authDataBaseProvider.get(), preferencesServiceProvider.get());
  }

  public static AuthInfoRepositoryImpl_Factory create(Provider<AuthInfoMapper> authInfoMapperProvider,
      Provider<AuthDataBase> authDataBaseProvider,
      Provider<FavoriteShopPreferencesService> preferencesServiceProvider) {
    return new AuthInfoRepositoryImpl_Factory(authInfoMapperProvider, authDataBaseProvider, preferencesServiceProvider);
  }

  /**
   * This builds the repository from values that are already resolved, with no providers involved.
   */
  public static AuthInfoRepositoryImpl newInstance(AuthInfoMapper authInfoMapper,
      AuthDataBase authDataBase, FavoriteShopPreferencesService preferencesService) {
    return new AuthInfoRepositoryImpl(authInfoMapper, authDataBase, preferencesService);
  }
}

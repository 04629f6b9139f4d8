/*
 * Supplies AuthManager instances to Dagger, built from a DbTransaction and an AuthInfoRepository.
 * get() asks both providers at call time, so each manager gets whatever those bindings yield at
 * that moment.
 */
package ru.talbevia.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.db.DbTransaction;

public final class AuthManager_Factory implements Factory<AuthManager> {
  private final Provider<DbTransaction> dbTransactionProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  public AuthManager_Factory(Provider<DbTransaction> dbTransactionProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    this.dbTransactionProvider = dbTransactionProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
  }

  @Override
  public AuthManager get() {
    return newInstance(dbTransactionProvider.get(), authInfoRepositoryProvider.get());
  }

  public static AuthManager_Factory create(Provider<DbTransaction> dbTransactionProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    return new AuthManager_Factory(dbTransactionProvider, authInfoRepositoryProvider);
  }

  /**
   * Argument order matches the AuthManager constructor: transaction first, repository second.
   */
  public static AuthManager newInstance(DbTransaction dbTransaction,
      AuthInfoRepository authInfoRepository) {
    return new AuthManager(dbTransaction, authInfoRepository);
  }
}

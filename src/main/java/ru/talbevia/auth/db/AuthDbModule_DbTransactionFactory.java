/*
 * Supplies DbTransaction to the graph by passing an AuthDataBase, taken from its provider, to
 * AuthDbModule.dbTransaction. Each get() resolves the database provider first, so that provider's
 * scoping decides whether the transaction wraps a shared or a new database.
 */
package ru.talbevia.auth.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talbevia.db.DbTransaction;

public final class AuthDbModule_DbTransactionFactory implements Factory<DbTransaction> {
  private final AuthDbModule module;

  private final Provider<AuthDataBase> authDataBaseProvider;

  public AuthDbModule_DbTransactionFactory(AuthDbModule module,
      Provider<AuthDataBase> authDataBaseProvider) {
    this.module = module;
    this.authDataBaseProvider = authDataBaseProvider;
  }

  @Override
  public DbTransaction get() {
    return dbTransaction(module, authDataBaseProvider.get());
  }

  public static AuthDbModule_DbTransactionFactory create(AuthDbModule module,
      Provider<AuthDataBase> authDataBaseProvider) {
    return new AuthDbModule_DbTransactionFactory(module, authDataBaseProvider);
  }

  public static DbTransaction dbTransaction(AuthDbModule instance, AuthDataBase authDataBase) {
    // A null result from the module becomes an exception here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.dbTransaction(authDataBase));
  }
}

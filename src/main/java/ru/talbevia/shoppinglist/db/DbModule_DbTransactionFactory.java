/*
 * Supplies DbTransaction, marked with Singleton scope, for dependency injection by asking DbModule
 * to build it from the ModuleDatabase that the injected provider returns.
 */
package ru.talbevia.shoppinglist.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talbevia.db.DbTransaction;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DbModule_DbTransactionFactory implements Factory<DbTransaction> {
  private final DbModule module;

  private final Provider<ModuleDatabase> moduleDatabaseProvider;

  public DbModule_DbTransactionFactory(DbModule module, Provider<ModuleDatabase> moduleDatabaseProvider) {
    this.module = module;
    this.moduleDatabaseProvider = moduleDatabaseProvider;
  }

  @Override
  public DbTransaction get() {
    // The database is fetched from the provider on each get call, so how long it lives is decided
    // by that provider, not here.
    return dbTransaction(module, moduleDatabaseProvider.get());
  }

  public static DbModule_DbTransactionFactory create(DbModule module, Provider<ModuleDatabase> moduleDatabaseProvider) {
    return new DbModule_DbTransactionFactory(module, moduleDatabaseProvider);
  }

  public static DbTransaction dbTransaction(DbModule instance, ModuleDatabase moduleDatabase) {
    // A null returned by DbModule.dbTransaction is rejected with an exception instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.dbTransaction(moduleDatabase));
  }
}

/*
 * Supplies a DbTransaction by asking the AppDatabase provider for a database on each get() call
 * and handing it to LocalDbModule.dbTransaction. The database comes from whatever Provider is
 * passed to create or the constructor, so this class keeps no database of its own.
 */
package ru.talbevia.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDbModule_DbTransactionFactory implements Factory<DbTransaction> {
  private final LocalDbModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public LocalDbModule_DbTransactionFactory(LocalDbModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DbTransaction get() {
    return dbTransaction(module, appDatabaseProvider.get());
  }

  public static LocalDbModule_DbTransactionFactory create(LocalDbModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new LocalDbModule_DbTransactionFactory(module, appDatabaseProvider);
  }

  public static DbTransaction dbTransaction(LocalDbModule instance, AppDatabase appDatabase) {
    // checkNotNullFromProvides turns a null result from the module into an exception at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.dbTransaction(appDatabase));
  }
}

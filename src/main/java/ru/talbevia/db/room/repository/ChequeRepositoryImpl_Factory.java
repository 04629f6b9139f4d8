/*
 * Creates ChequeRepositoryImpl objects for Dagger by resolving a ChequeMapper and an AppDatabase
 * from the stored providers and passing them to the repository constructor. Nothing is cached, so
 * each get() call yields a distinct repository. Any sharing of the mapper or database comes from
 * the providers' own scoping.
 */
package ru.talbevia.db.room.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.db.AppDatabase;
import ru.talbevia.db.room.mapper.ChequeMapper;

public final class ChequeRepositoryImpl_Factory implements Factory<ChequeRepositoryImpl> {
  private final Provider<ChequeMapper> chequeMapperProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ChequeRepositoryImpl_Factory(Provider<ChequeMapper> chequeMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.chequeMapperProvider = chequeMapperProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ChequeRepositoryImpl get() {
    return newInstance(chequeMapperProvider.get(), appDatabaseProvider.get());
  }

  public static ChequeRepositoryImpl_Factory create(Provider<ChequeMapper> chequeMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ChequeRepositoryImpl_Factory(chequeMapperProvider, appDatabaseProvider);
  }

  /**
   * Usable without a factory instance when the dependencies are already at hand.
   */
  public static ChequeRepositoryImpl newInstance(ChequeMapper chequeMapper, AppDatabase appDatabase) {
    return new ChequeRepositoryImpl(chequeMapper, appDatabase);
  }
}

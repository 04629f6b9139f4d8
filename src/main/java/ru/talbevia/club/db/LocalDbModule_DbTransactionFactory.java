/*
 * Lets Dagger obtain a DbTransaction from LocalDbModule, built over the ClubDataBase that its
 * provider returns on each get(). The factory caches nothing, so repeated calls reach the module
 * again with whatever database the provider gives.
 */
package ru.talbevia.club.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talbevia.db.DbTransaction;

public final class LocalDbModule_DbTransactionFactory implements Factory<DbTransaction> {
  private final LocalDbModule module;

  private final Provider<ClubDataBase> clubDataBaseProvider;

  public LocalDbModule_DbTransactionFactory(LocalDbModule module, Provider<ClubDataBase> clubDataBaseProvider) {
    this.module = module;
    this.clubDataBaseProvider = clubDataBaseProvider;
  }

  @Override
  public DbTransaction get() {
    return dbTransaction(module, clubDataBaseProvider.get());
  }

  public static LocalDbModule_DbTransactionFactory create(LocalDbModule module, Provider<ClubDataBase> clubDataBaseProvider) {
    return new LocalDbModule_DbTransactionFactory(module, clubDataBaseProvider);
  }

  public static DbTransaction dbTransaction(LocalDbModule instance, ClubDataBase clubDataBase) {
    // A null from the module's dbTransaction method becomes a NullPointerException here rather
    // than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.dbTransaction(clubDataBase));
  }
}

/*
 * Dagger factory that builds a FilterRepositoryImpl from an AppDatabase supplied through a
 * Provider.
 */
package ru.talbevia.shops.db.room.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.shops.db.AppDatabase;

public final class FilterRepositoryImpl_Factory implements Factory<FilterRepositoryImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public FilterRepositoryImpl_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FilterRepositoryImpl get() {
    // Asks the provider for the database on every call and returns a new repository each time, so
    // any sharing depends on the provider's own scoping.
    return newInstance(appDatabaseProvider.get());
  }

  public static FilterRepositoryImpl_Factory create(Provider<AppDatabase> appDatabaseProvider) {
    return new FilterRepositoryImpl_Factory(appDatabaseProvider);
  }

  public static FilterRepositoryImpl newInstance(AppDatabase appDatabase) {
    return new FilterRepositoryImpl(appDatabase);
  }
}

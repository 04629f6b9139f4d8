/*
 * Dagger factory that builds a new CatalogRepositoryImpl around a CatalogDataBase. get asks the
 * provider for the database on every call and keeps no instance itself, so any sharing depends on
 * how the provider is scoped.
 */
package ru.talbevia.catalog.db.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.catalog.db.CatalogDataBase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogRepositoryImpl_Factory implements Factory<CatalogRepositoryImpl> {
  private final Provider<CatalogDataBase> databaseProvider;

  public CatalogRepositoryImpl_Factory(Provider<CatalogDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CatalogRepositoryImpl get() {
    return newInstance(databaseProvider.get());
  }

  public static CatalogRepositoryImpl_Factory create(Provider<CatalogDataBase> databaseProvider) {
    return new CatalogRepositoryImpl_Factory(databaseProvider);
  }

  // Static entry point that generated components can call with an already resolved database,
  // without creating the factory object.
  public static CatalogRepositoryImpl newInstance(CatalogDataBase database) {
    return new CatalogRepositoryImpl(database);
  }
}

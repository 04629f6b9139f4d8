/*
 * Supplies SelectedShopRepositoryImpl objects for dependency injection by pulling a
 * SelectedShopMapper and an AppDatabase from its two providers and passing both to the repository
 * constructor. The factory keeps only the providers. Whether the mapper or database is shared
 * between repositories depends on how those providers were built. create wires the factory, and
 * newInstance builds a repository from values the caller already holds.
 */
package ru.talbevia.db.room.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.db.AppDatabase;
import ru.talbevia.db.room.mapper.SelectedShopMapper;

public final class SelectedShopRepositoryImpl_Factory implements Factory<SelectedShopRepositoryImpl> {
  private final Provider<SelectedShopMapper> selectedShopsMapperProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public SelectedShopRepositoryImpl_Factory(
      Provider<SelectedShopMapper> selectedShopsMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.selectedShopsMapperProvider = selectedShopsMapperProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SelectedShopRepositoryImpl get() {
    // Every call builds a new repository; the mapper is read before the database.
    return newInstance(this.selectedShopsMapperProvider.get(), this.appDatabaseProvider.get());
  }

  public static SelectedShopRepositoryImpl_Factory create(
      Provider<SelectedShopMapper> selectedShopsMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new SelectedShopRepositoryImpl_Factory(selectedShopsMapperProvider, appDatabaseProvider);
  }

  public static SelectedShopRepositoryImpl newInstance(SelectedShopMapper selectedShopsMapper,
      AppDatabase appDatabase) {
    return new SelectedShopRepositoryImpl(selectedShopsMapper, appDatabase);
  }
}

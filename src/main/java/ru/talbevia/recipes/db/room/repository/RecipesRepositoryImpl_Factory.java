/*
 * Dagger factory that builds a RecipesRepositoryImpl from a recipes mapper and a ModuleDatabase,
 * each taken from its own Provider.
 */
package ru.talbevia.recipes.db.room.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.recipes.db.ModuleDatabase;
import ru.talbevia.recipes.db.room.mapper.RecipesMapper;

public final class RecipesRepositoryImpl_Factory implements Factory<RecipesRepositoryImpl> {
  private final Provider<RecipesMapper> recipesMapperProvider;

  private final Provider<ModuleDatabase> moduleDatabaseProvider;

  public RecipesRepositoryImpl_Factory(Provider<RecipesMapper> recipesMapperProvider,
      Provider<ModuleDatabase> moduleDatabaseProvider) {
    this.recipesMapperProvider = recipesMapperProvider;
    this.moduleDatabaseProvider = moduleDatabaseProvider;
  }

  @Override
  public RecipesRepositoryImpl get() {
    // Each call queries both providers, mapper first and then database, and constructs a new
    // repository from what they return.
    return newInstance(recipesMapperProvider.get(), moduleDatabaseProvider.get());
  }

  public static RecipesRepositoryImpl_Factory create(Provider<RecipesMapper> recipesMapperProvider,
      Provider<ModuleDatabase> moduleDatabaseProvider) {
    return new RecipesRepositoryImpl_Factory(recipesMapperProvider, moduleDatabaseProvider);
  }

  /**
   * Lets callers construct the repository from instances they already hold, without going through
   * the providers.
   */
  public static RecipesRepositoryImpl newInstance(RecipesMapper recipesMapper,
      ModuleDatabase moduleDatabase) {
    return new RecipesRepositoryImpl(recipesMapper, moduleDatabase);
  }
}

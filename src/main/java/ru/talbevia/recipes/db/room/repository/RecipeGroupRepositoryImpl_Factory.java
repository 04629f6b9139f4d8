/*
 * Dagger factory that builds a RecipeGroupRepositoryImpl from a recipe-group mapper and a
 * ModuleDatabase, each taken from its own Provider.
 */
package ru.talbevia.recipes.db.room.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.recipes.db.ModuleDatabase;
import ru.talbevia.recipes.db.room.mapper.RecipesGroupMapper;

public final class RecipeGroupRepositoryImpl_Factory implements Factory<RecipeGroupRepositoryImpl> {
  private final Provider<RecipesGroupMapper> recipesGroupMapperProvider;

  private final Provider<ModuleDatabase> moduleDatabaseProvider;

  public RecipeGroupRepositoryImpl_Factory(
      Provider<RecipesGroupMapper> recipesGroupMapperProvider,
      Provider<ModuleDatabase> moduleDatabaseProvider) {
    this.recipesGroupMapperProvider = recipesGroupMapperProvider;
    this.moduleDatabaseProvider = moduleDatabaseProvider;
  }

  @Override
  public RecipeGroupRepositoryImpl get() {
    // Both providers are queried on every call, so each get returns a new repository. Whether the
    // mapper and database behind it are shared depends on how those providers are bound.
    return newInstance(recipesGroupMapperProvider.get(), moduleDatabaseProvider.get());
  }

  public static RecipeGroupRepositoryImpl_Factory create(
      Provider<RecipesGroupMapper> recipesGroupMapperProvider,
      Provider<ModuleDatabase> moduleDatabaseProvider) {
    return new RecipeGroupRepositoryImpl_Factory(recipesGroupMapperProvider, moduleDatabaseProvider);
  }

  /**
   * Builds the repository directly from instances the caller already holds, without going through
   * the providers.
   */
  public static RecipeGroupRepositoryImpl newInstance(RecipesGroupMapper recipesGroupMapper,
      ModuleDatabase moduleDatabase) {
    return new RecipeGroupRepositoryImpl(recipesGroupMapper, moduleDatabase);
  }
}

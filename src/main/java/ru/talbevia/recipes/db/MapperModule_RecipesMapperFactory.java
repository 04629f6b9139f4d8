/*
 * Supplies the RecipesMapper of the db.room.mapper package, not the api.mapper one, by calling
 * MapperModule.recipesMapper on each get(). A null result throws, and the empty scope metadata
 * leaves the binding unscoped.
 */
package ru.talbevia.recipes.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.talbevia.recipes.db.room.mapper.RecipesMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_RecipesMapperFactory implements Factory<RecipesMapper> {
  private final MapperModule module;

  public MapperModule_RecipesMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public RecipesMapper get() {
    return recipesMapper(module);
  }

  public static MapperModule_RecipesMapperFactory create(MapperModule module) {
    return new MapperModule_RecipesMapperFactory(module);
  }

  public static RecipesMapper recipesMapper(MapperModule instance) {
    // The static form lets callers get a mapper straight from a module instance without building a
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.recipesMapper());
  }
}

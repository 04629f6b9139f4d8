/*
 * Supplies the db-layer RecipesGroupMapper from MapperModule, and checkNotNullFromProvides throws
 * if the module returns null. Its scope metadata names no scope, unlike the context and database
 * factories. The binding is therefore unscoped, and each get() calls the module's
 * recipesGroupMapper again.
 */
package ru.talbevia.recipes.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.talbevia.recipes.db.room.mapper.RecipesGroupMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_RecipesGroupMapperFactory implements Factory<RecipesGroupMapper> {
  private final MapperModule module;

  public MapperModule_RecipesGroupMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public RecipesGroupMapper get() {
    return recipesGroupMapper(module);
  }

  public static MapperModule_RecipesGroupMapperFactory create(MapperModule module) {
    return new MapperModule_RecipesGroupMapperFactory(module);
  }

  public static RecipesGroupMapper recipesGroupMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.recipesGroupMapper());
  }
}

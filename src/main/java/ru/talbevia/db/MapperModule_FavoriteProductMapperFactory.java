/*
 * Provides FavoriteProductMapper to Dagger from MapperModule. create() wraps a module instance,
 * and each get() goes through the static favoriteProductMapper(), which calls the module method
 * anew every time.
 */
package ru.talbevia.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.db.room.mapper.FavoriteProductMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_FavoriteProductMapperFactory implements Factory<FavoriteProductMapper> {
  private final MapperModule module;

  public MapperModule_FavoriteProductMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public FavoriteProductMapper get() {
    return favoriteProductMapper(module);
  }

  public static MapperModule_FavoriteProductMapperFactory create(MapperModule module) {
    return new MapperModule_FavoriteProductMapperFactory(module);
  }

  public static FavoriteProductMapper favoriteProductMapper(MapperModule instance) {
    // A null returned by the module's favoriteProductMapper() is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.favoriteProductMapper());
  }
}

/*
 * Supplies a CategoryMapper by calling MapperModule.categoryMapper each time get() runs, with the
 * module as its only input.
 */
package ru.talbevia.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.db.room.mapper.CategoryMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_CategoryMapperFactory implements Factory<CategoryMapper> {
  private final MapperModule module;

  public MapperModule_CategoryMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public CategoryMapper get() {
    return categoryMapper(module);
  }

  public static MapperModule_CategoryMapperFactory create(MapperModule module) {
    // Builds the same object as the public constructor, through a static entry point.
    return new MapperModule_CategoryMapperFactory(module);
  }

  public static CategoryMapper categoryMapper(MapperModule instance) {
    // A null result from categoryMapper raises an exception here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.categoryMapper());
  }
}

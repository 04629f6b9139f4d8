/*
 * Dagger factory that supplies a CategoryMapper by calling the module's no-argument
 * provideCategoryMapper; it depends only on the module instance.
 */
package ru.talbevia.catalog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.catalog.mapper.category.CategoryMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_ProvideCategoryMapperFactory implements Factory<CategoryMapper> {
  private final MapperModule module;

  public MapperModule_ProvideCategoryMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public CategoryMapper get() {
    // Each call reaches the module again, so whether the same mapper comes back depends on the
    // module method.
    return provideCategoryMapper(module);
  }

  public static MapperModule_ProvideCategoryMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideCategoryMapperFactory(module);
  }

  public static CategoryMapper provideCategoryMapper(MapperModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryMapper());
  }
}

/*
 * Dagger factory that supplies the ShopsMapper from the shops API package by calling the module's
 * no-argument provideShopsMapper.
 */
package ru.talbevia.catalog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.shops.api.mapper.ShopsMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_ProvideShopsMapperFactory implements Factory<ShopsMapper> {
  private final MapperModule module;

  public MapperModule_ProvideShopsMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public ShopsMapper get() {
    // The module is called again on each get; this class caches nothing.
    return provideShopsMapper(module);
  }

  public static MapperModule_ProvideShopsMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideShopsMapperFactory(module);
  }

  public static ShopsMapper provideShopsMapper(MapperModule instance) {
    // A null mapper from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideShopsMapper());
  }
}

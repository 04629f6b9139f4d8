/*
 * Returns an AvailableProductMapper by asking the wrapped MapperModule for a new one on each
 * get(); nothing is cached here, so any sharing of instances depends on the module.
 */
package ru.talbevia.favoriteproducts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.favoriteproducts.api.mapper.AvailableProductMapper;

public final class MapperModule_AvailableProductMapperFactory implements Factory<AvailableProductMapper> {
  private final MapperModule module;

  public MapperModule_AvailableProductMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public AvailableProductMapper get() {
    return availableProductMapper(module);
  }

  public static MapperModule_AvailableProductMapperFactory create(MapperModule module) {
    return new MapperModule_AvailableProductMapperFactory(module);
  }

  public static AvailableProductMapper availableProductMapper(MapperModule instance) {
    // A null result from the module fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.availableProductMapper());
  }
}

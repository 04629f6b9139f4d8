/*
 * Supplies AvailableGroupMapper to Dagger by calling MapperModule.availableGroupMapper on every
 * get(). This factory keeps no instance of its own, and the module call must not return null,
 * otherwise a NullPointerException is thrown.
 */
package ru.talbevia.favoriteproducts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.favoriteproducts.api.mapper.AvailableGroupMapper;

public final class MapperModule_AvailableGroupMapperFactory implements Factory<AvailableGroupMapper> {
  private final MapperModule module;

  public MapperModule_AvailableGroupMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public AvailableGroupMapper get() {
    return availableGroupMapper(module);
  }

  public static MapperModule_AvailableGroupMapperFactory create(MapperModule module) {
    return new MapperModule_AvailableGroupMapperFactory(module);
  }

  /**
   * The module is the only input, since the mapper method takes no parameters.
   */
  public static AvailableGroupMapper availableGroupMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.availableGroupMapper());
  }
}

/*
 * Gives Dagger a RegionMapper by calling MapperModule.regionMapper on each get. The static
 * regionMapper helper works without a factory object and throws if the module returns null.
 * Reusable scope allows, but does not force, sharing one instance.
 */
package ru.talbevia.shops.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.talbevia.shops.db.room.mapper.RegionMapper;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_RegionMapperFactory implements Factory<RegionMapper> {
  private final MapperModule module;

  public MapperModule_RegionMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public RegionMapper get() {
    return regionMapper(module);
  }

  public static MapperModule_RegionMapperFactory create(MapperModule module) {
    return new MapperModule_RegionMapperFactory(module);
  }

  public static RegionMapper regionMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.regionMapper());
  }
}

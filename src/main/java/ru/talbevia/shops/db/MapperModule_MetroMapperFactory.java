/*
 * Gives Dagger a MetroMapper by calling MapperModule.metroMapper on each get. The static
 * metroMapper helper does the same without a factory object and throws if the module returns null.
 * Reusable scope lets Dagger share an instance but does not require it.
 */
package ru.talbevia.shops.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.talbevia.shops.db.room.mapper.MetroMapper;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_MetroMapperFactory implements Factory<MetroMapper> {
  private final MapperModule module;

  public MapperModule_MetroMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public MetroMapper get() {
    return metroMapper(module);
  }

  public static MapperModule_MetroMapperFactory create(MapperModule module) {
    return new MapperModule_MetroMapperFactory(module);
  }

  public static MetroMapper metroMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.metroMapper());
  }
}

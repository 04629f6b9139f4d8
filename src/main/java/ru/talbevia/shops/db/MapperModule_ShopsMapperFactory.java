/*
 * Gives Dagger a ShopsMapper by calling MapperModule.shopsMapper each time get runs. The static
 * shopsMapper helper can be called directly and throws if the module returns null. Reusable scope
 * allows Dagger to reuse an instance without guaranteeing it.
 */
package ru.talbevia.shops.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.talbevia.shops.db.room.mapper.ShopsMapper;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ShopsMapperFactory implements Factory<ShopsMapper> {
  private final MapperModule module;

  public MapperModule_ShopsMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public ShopsMapper get() {
    return shopsMapper(module);
  }

  public static MapperModule_ShopsMapperFactory create(MapperModule module) {
    return new MapperModule_ShopsMapperFactory(module);
  }

  public static ShopsMapper shopsMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.shopsMapper());
  }
}

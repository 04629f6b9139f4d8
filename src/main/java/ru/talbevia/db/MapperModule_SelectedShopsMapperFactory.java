/*
 * Supplies SelectedShopMapper to Dagger via the module's selectedShopsMapper(). get() forwards to
 * the static selectedShopsMapper(), so each request calls the module method again, and no result
 * is cached here.
 */
package ru.talbevia.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.db.room.mapper.SelectedShopMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_SelectedShopsMapperFactory implements Factory<SelectedShopMapper> {
  private final MapperModule module;

  public MapperModule_SelectedShopsMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public SelectedShopMapper get() {
    return selectedShopsMapper(module);
  }

  public static MapperModule_SelectedShopsMapperFactory create(MapperModule module) {
    return new MapperModule_SelectedShopsMapperFactory(module);
  }

  public static SelectedShopMapper selectedShopsMapper(MapperModule instance) {
    // If the module's selectedShopsMapper() returns null, this throws rather than passing null
    // along.
    return Preconditions.checkNotNullFromProvides(instance.selectedShopsMapper());
  }
}

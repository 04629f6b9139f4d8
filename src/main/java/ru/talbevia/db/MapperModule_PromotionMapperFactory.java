/*
 * Supplies PromotionMapper to Dagger through MapperModule. get() forwards to the static
 * promotionMapper(), so every request calls the module method once more, with nothing cached by
 * this factory.
 */
package ru.talbevia.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.db.room.mapper.PromotionMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_PromotionMapperFactory implements Factory<PromotionMapper> {
  private final MapperModule module;

  public MapperModule_PromotionMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public PromotionMapper get() {
    return promotionMapper(module);
  }

  public static MapperModule_PromotionMapperFactory create(MapperModule module) {
    return new MapperModule_PromotionMapperFactory(module);
  }

  public static PromotionMapper promotionMapper(MapperModule instance) {
    // The module's promotionMapper() must not return null; a null triggers an exception here.
    return Preconditions.checkNotNullFromProvides(instance.promotionMapper());
  }
}

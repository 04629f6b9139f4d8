/*
 * Provides ProductsForBonusesMapper to Dagger by delegating to MapperModule. create() stores the
 * module, and every get() routes through the static productsForBonusesMapper(), which calls the
 * module method again and keeps nothing between requests.
 */
package ru.talbevia.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.db.room.mapper.ProductsForBonusesMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_ProductsForBonusesMapperFactory implements Factory<ProductsForBonusesMapper> {
  private final MapperModule module;

  public MapperModule_ProductsForBonusesMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public ProductsForBonusesMapper get() {
    return productsForBonusesMapper(module);
  }

  public static MapperModule_ProductsForBonusesMapperFactory create(MapperModule module) {
    return new MapperModule_ProductsForBonusesMapperFactory(module);
  }

  public static ProductsForBonusesMapper productsForBonusesMapper(MapperModule instance) {
    // A null from the module's productsForBonusesMapper() fails here with an exception rather than
    // entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.productsForBonusesMapper());
  }
}

/*
 * Dagger factory that supplies a ProductsMapper by calling the module's no-argument
 * provideProductsMapper; it needs nothing besides the module instance.
 */
package ru.talbevia.catalog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.catalog.mapper.products.ProductsMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_ProvideProductsMapperFactory implements Factory<ProductsMapper> {
  private final MapperModule module;

  public MapperModule_ProvideProductsMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public ProductsMapper get() {
    // Nothing is cached here, so every get asks the module for a mapper again.
    return provideProductsMapper(module);
  }

  public static MapperModule_ProvideProductsMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideProductsMapperFactory(module);
  }

  public static ProductsMapper provideProductsMapper(MapperModule instance) {
    // A null mapper from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProductsMapper());
  }
}

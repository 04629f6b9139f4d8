/*
 * Dagger factory that supplies a ShopBonusesMapper by calling the module's no-argument
 * provideShopBonusesMapper; it needs no other dependency.
 */
package ru.talbevia.catalog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.catalog.mapper.shopbonuses.ShopBonusesMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_ProvideShopBonusesMapperFactory implements Factory<ShopBonusesMapper> {
  private final MapperModule module;

  public MapperModule_ProvideShopBonusesMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public ShopBonusesMapper get() {
    // Every get reaches the module again, so reuse of one mapper instance depends on the module
    // method.
    return provideShopBonusesMapper(module);
  }

  public static MapperModule_ProvideShopBonusesMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideShopBonusesMapperFactory(module);
  }

  public static ShopBonusesMapper provideShopBonusesMapper(MapperModule instance) {
    // Throws NullPointerException if the module returns null, so consumers never see a null
    // mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideShopBonusesMapper());
  }
}

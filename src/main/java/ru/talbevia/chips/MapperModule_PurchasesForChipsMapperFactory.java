/*
 * Hands Dagger a PurchasesForChipsMapper from the stored MapperModule; create and the constructor
 * only capture the module, and each get call asks the module again through the static helper.
 */
package ru.talbevia.chips;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.chips.api.mapper.PurchasesForChipsMapper;

public final class MapperModule_PurchasesForChipsMapperFactory implements Factory<PurchasesForChipsMapper> {
  private final MapperModule module;

  public MapperModule_PurchasesForChipsMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public PurchasesForChipsMapper get() {
    return purchasesForChipsMapper(module);
  }

  public static MapperModule_PurchasesForChipsMapperFactory create(MapperModule module) {
    return new MapperModule_PurchasesForChipsMapperFactory(module);
  }

  public static PurchasesForChipsMapper purchasesForChipsMapper(MapperModule instance) {
    // A null from the module method becomes a NullPointerException here instead of a null binding.
    return Preconditions.checkNotNullFromProvides(instance.purchasesForChipsMapper());
  }
}

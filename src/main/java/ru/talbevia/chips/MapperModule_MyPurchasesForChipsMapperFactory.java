/*
 * Hands Dagger a MyPurchasesForChipsMapper by calling the provider method of the MapperModule it
 * was built with, once per get call, so whether callers share one mapper depends on that module
 * method.
 */
package ru.talbevia.chips;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.chips.api.mapper.MyPurchasesForChipsMapper;

public final class MapperModule_MyPurchasesForChipsMapperFactory implements Factory<MyPurchasesForChipsMapper> {
  private final MapperModule module;

  public MapperModule_MyPurchasesForChipsMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public MyPurchasesForChipsMapper get() {
    return myPurchasesForChipsMapper(module);
  }

  public static MapperModule_MyPurchasesForChipsMapperFactory create(MapperModule module) {
    return new MapperModule_MyPurchasesForChipsMapperFactory(module);
  }

  public static MyPurchasesForChipsMapper myPurchasesForChipsMapper(MapperModule instance) {
    // Throws NullPointerException when the module returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(instance.myPurchasesForChipsMapper());
  }
}

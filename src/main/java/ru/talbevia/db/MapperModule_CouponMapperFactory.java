/*
 * Hands CouponMapper to Dagger by asking MapperModule for it. get() forwards to the static
 * couponMapper(), so each request calls the module method again, with no caching here.
 */
package ru.talbevia.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.db.room.mapper.CouponMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_CouponMapperFactory implements Factory<CouponMapper> {
  private final MapperModule module;

  public MapperModule_CouponMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public CouponMapper get() {
    return couponMapper(module);
  }

  public static MapperModule_CouponMapperFactory create(MapperModule module) {
    return new MapperModule_CouponMapperFactory(module);
  }

  public static CouponMapper couponMapper(MapperModule instance) {
    // A null result from the module's couponMapper() raises an error here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.couponMapper());
  }
}

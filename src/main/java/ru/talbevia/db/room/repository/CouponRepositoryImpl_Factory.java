/*
 * Produces CouponRepositoryImpl for Dagger from a CouponMapper and an AppDatabase, the latter held
 * under the field name databaseProvider. get() resolves both providers on each call and hands them
 * to newInstance, which always calls the constructor. Instances are therefore never reused by this
 * class itself.
 */
package ru.talbevia.db.room.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.db.AppDatabase;
import ru.talbevia.db.room.mapper.CouponMapper;

public final class CouponRepositoryImpl_Factory implements Factory<CouponRepositoryImpl> {
  private final Provider<CouponMapper> couponMapperProvider;

  private final Provider<AppDatabase> databaseProvider;

  public CouponRepositoryImpl_Factory(Provider<CouponMapper> couponMapperProvider,
      Provider<AppDatabase> databaseProvider) {
    this.couponMapperProvider = couponMapperProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CouponRepositoryImpl get() {
    // The providers are resolved only here, not at construction, so a provider that is not yet
    // usable fails at this call.
    return newInstance(couponMapperProvider.get(), databaseProvider.get());
  }

  public static CouponRepositoryImpl_Factory create(Provider<CouponMapper> couponMapperProvider,
      Provider<AppDatabase> databaseProvider) {
    return new CouponRepositoryImpl_Factory(couponMapperProvider, databaseProvider);
  }

  public static CouponRepositoryImpl newInstance(CouponMapper couponMapper, AppDatabase database) {
    return new CouponRepositoryImpl(couponMapper, database);
  }
}

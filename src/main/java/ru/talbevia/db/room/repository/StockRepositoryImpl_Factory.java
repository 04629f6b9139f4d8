/*
 * Supplies StockRepositoryImpl objects for dependency injection, pulling a PromotionMapper and an
 * AppDatabase from two providers on every get and passing them to the constructor through
 * newInstance. create builds the factory from the providers. newInstance skips the providers when
 * the caller already holds both values.
 */
package ru.talbevia.db.room.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.db.AppDatabase;
import ru.talbevia.db.room.mapper.PromotionMapper;

public final class StockRepositoryImpl_Factory implements Factory<StockRepositoryImpl> {
  private final Provider<PromotionMapper> promotionMapperProvider;

  private final Provider<AppDatabase> dataBaseProvider;

  public StockRepositoryImpl_Factory(
      Provider<PromotionMapper> promotionMapperProvider,
      Provider<AppDatabase> dataBaseProvider) {
    this.promotionMapperProvider = promotionMapperProvider;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public StockRepositoryImpl get() {
    // Each call yields a separate repository; sharing one needs a caching wrapper such as
    // DoubleCheck.
    return newInstance(this.promotionMapperProvider.get(), this.dataBaseProvider.get());
  }

  public static StockRepositoryImpl_Factory create(Provider<PromotionMapper> promotionMapperProvider,
      Provider<AppDatabase> dataBaseProvider) {
    return new StockRepositoryImpl_Factory(promotionMapperProvider, dataBaseProvider);
  }

  public static StockRepositoryImpl newInstance(PromotionMapper promotionMapper,
      AppDatabase dataBase) {
    return new StockRepositoryImpl(promotionMapper, dataBase);
  }
}

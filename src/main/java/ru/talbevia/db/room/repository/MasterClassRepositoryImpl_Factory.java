/*
 * Builds MasterClassRepositoryImpl for Dagger, and the mapper it injects is a PromotionMapper. The
 * database provider is held as dataBaseProvider. get() resolves the two providers on each call and
 * passes the results through newInstance to the repository constructor, which gives a fresh
 * repository every time.
 */
package ru.talbevia.db.room.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.db.AppDatabase;
import ru.talbevia.db.room.mapper.PromotionMapper;

public final class MasterClassRepositoryImpl_Factory implements Factory<MasterClassRepositoryImpl> {
  private final Provider<PromotionMapper> promotionMapperProvider;

  private final Provider<AppDatabase> dataBaseProvider;

  public MasterClassRepositoryImpl_Factory(Provider<PromotionMapper> promotionMapperProvider,
      Provider<AppDatabase> dataBaseProvider) {
    this.promotionMapperProvider = promotionMapperProvider;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public MasterClassRepositoryImpl get() {
    return newInstance(promotionMapperProvider.get(), dataBaseProvider.get());
  }

  public static MasterClassRepositoryImpl_Factory create(Provider<PromotionMapper> promotionMapperProvider,
      Provider<AppDatabase> dataBaseProvider) {
    return new MasterClassRepositoryImpl_Factory(promotionMapperProvider, dataBaseProvider);
  }

  /**
   * Pairs the PromotionMapper with the database in the constructor's parameter order: mapper
   * first, then database.
   */
  public static MasterClassRepositoryImpl newInstance(PromotionMapper promotionMapper, AppDatabase dataBase) {
    return new MasterClassRepositoryImpl(promotionMapper, dataBase);
  }
}

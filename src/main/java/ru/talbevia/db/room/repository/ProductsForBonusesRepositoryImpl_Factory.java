/*
 * Supplies ProductsForBonusesRepositoryImpl to Dagger from a ProductsForBonusesMapper and an
 * AppDatabase. Both dependencies arrive as providers and are resolved only inside get(). get()
 * then constructs the repository through newInstance, with no caching in this class. Whether two
 * repositories share one database therefore depends on how the AppDatabase provider is scoped.
 */
package ru.talbevia.db.room.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.db.AppDatabase;
import ru.talbevia.db.room.mapper.ProductsForBonusesMapper;

public final class ProductsForBonusesRepositoryImpl_Factory implements Factory<ProductsForBonusesRepositoryImpl> {
  private final Provider<ProductsForBonusesMapper> productsForBonusesMapperProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ProductsForBonusesRepositoryImpl_Factory(Provider<ProductsForBonusesMapper> productsForBonusesMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.productsForBonusesMapperProvider = productsForBonusesMapperProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ProductsForBonusesRepositoryImpl get() {
    // The mapper is resolved before the database, and both are resolved again on every call.
    return newInstance(productsForBonusesMapperProvider.get(), appDatabaseProvider.get());
  }

  public static ProductsForBonusesRepositoryImpl_Factory create(Provider<ProductsForBonusesMapper> productsForBonusesMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ProductsForBonusesRepositoryImpl_Factory(productsForBonusesMapperProvider, appDatabaseProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static ProductsForBonusesRepositoryImpl newInstance(ProductsForBonusesMapper productsForBonusesMapper, AppDatabase appDatabase) {
    return new ProductsForBonusesRepositoryImpl(productsForBonusesMapper, appDatabase);
  }
}

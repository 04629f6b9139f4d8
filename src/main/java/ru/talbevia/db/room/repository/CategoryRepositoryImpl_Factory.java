/*
 * Supplies Dagger with CategoryRepositoryImpl instances built from a CategoryMapper and an
 * AppDatabase. create() stores the two providers. Each get() then resolves the providers and
 * passes the results to newInstance, which calls the constructor, so no repository is cached here.
 */
package ru.talbevia.db.room.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.db.AppDatabase;
import ru.talbevia.db.room.mapper.CategoryMapper;

public final class CategoryRepositoryImpl_Factory implements Factory<CategoryRepositoryImpl> {
  private final Provider<CategoryMapper> categoryMapperProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public CategoryRepositoryImpl_Factory(Provider<CategoryMapper> categoryMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.categoryMapperProvider = categoryMapperProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CategoryRepositoryImpl get() {
    // The mapper provider is queried before the database provider, because Java evaluates
    // arguments left to right.
    return newInstance(categoryMapperProvider.get(), appDatabaseProvider.get());
  }

  public static CategoryRepositoryImpl_Factory create(Provider<CategoryMapper> categoryMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new CategoryRepositoryImpl_Factory(categoryMapperProvider, appDatabaseProvider);
  }

  public static CategoryRepositoryImpl newInstance(CategoryMapper categoryMapper, AppDatabase appDatabase) {
    return new CategoryRepositoryImpl(categoryMapper, appDatabase);
  }
}

/*
 * Dagger factory for UserShopFilterRepositoryImpl, combining a UserShopFilterMapper provider and
 * an AppDatabase provider. Providers are stored, not resolved, at construction. Resolution happens
 * inside get, so a failing provider surfaces only when a repository is requested. newInstance
 * holds the single constructor call shared by get and by any direct caller.
 */
package ru.talbevia.shops.db.room.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.shops.db.AppDatabase;
import ru.talbevia.shops.db.room.mapper.UserShopFilterMapper;

public final class UserShopFilterRepositoryImpl_Factory implements Factory<UserShopFilterRepositoryImpl> {
  private final Provider<UserShopFilterMapper> userShopFilterMapperProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public UserShopFilterRepositoryImpl_Factory(
      Provider<UserShopFilterMapper> userShopFilterMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.userShopFilterMapperProvider = userShopFilterMapperProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserShopFilterRepositoryImpl get() {
    // Resolves the mapper before the database, in the order the constructor takes them, and
    // returns a fresh repository.
    return newInstance(userShopFilterMapperProvider.get(), appDatabaseProvider.get());
  }

  public static UserShopFilterRepositoryImpl_Factory create(
      Provider<UserShopFilterMapper> userShopFilterMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new UserShopFilterRepositoryImpl_Factory(userShopFilterMapperProvider, appDatabaseProvider);
  }

  public static UserShopFilterRepositoryImpl newInstance(
      UserShopFilterMapper userShopFilterMapper, AppDatabase appDatabase) {
    return new UserShopFilterRepositoryImpl(userShopFilterMapper, appDatabase);
  }
}

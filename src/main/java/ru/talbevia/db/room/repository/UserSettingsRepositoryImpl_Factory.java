/*
 * Supplies UserSettingsRepositoryImpl objects for dependency injection by resolving a
 * UserSettingsMapper provider and an AppDatabase provider and handing both to the constructor
 * through newInstance. create wires the factory from the two providers. newInstance builds a
 * repository from values already resolved. The factory holds no instance, so any sharing comes
 * from the providers.
 */
package ru.talbevia.db.room.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.db.AppDatabase;
import ru.talbevia.db.room.mapper.UserSettingsMapper;

public final class UserSettingsRepositoryImpl_Factory implements Factory<UserSettingsRepositoryImpl> {
  private final Provider<UserSettingsMapper> userSettingsMapperProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public UserSettingsRepositoryImpl_Factory(
      Provider<UserSettingsMapper> userSettingsMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.userSettingsMapperProvider = userSettingsMapperProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserSettingsRepositoryImpl get() {
    // A fresh repository per call; the mapper provider is asked before the database provider.
    return newInstance(this.userSettingsMapperProvider.get(), this.appDatabaseProvider.get());
  }

  public static UserSettingsRepositoryImpl_Factory create(
      Provider<UserSettingsMapper> userSettingsMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new UserSettingsRepositoryImpl_Factory(userSettingsMapperProvider, appDatabaseProvider);
  }

  public static UserSettingsRepositoryImpl newInstance(UserSettingsMapper userSettingsMapper,
      AppDatabase appDatabase) {
    return new UserSettingsRepositoryImpl(userSettingsMapper, appDatabase);
  }
}

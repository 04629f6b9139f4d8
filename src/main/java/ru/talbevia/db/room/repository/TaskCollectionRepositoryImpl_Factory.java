/*
 * Supplies TaskCollectionRepositoryImpl objects for dependency injection from a
 * TaskCollectionMapper provider and an AppDatabase provider. get resolves both providers and
 * passes them to newInstance, which calls the constructor. create is the static way to wire the
 * factory. The factory caches nothing itself, so sharing of the mapper or database is decided by
 * the providers it was given.
 */
package ru.talbevia.db.room.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.db.AppDatabase;
import ru.talbevia.db.room.mapper.TaskCollectionMapper;

public final class TaskCollectionRepositoryImpl_Factory implements Factory<TaskCollectionRepositoryImpl> {
  private final Provider<TaskCollectionMapper> taskCollectionMapperProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public TaskCollectionRepositoryImpl_Factory(
      Provider<TaskCollectionMapper> taskCollectionMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.taskCollectionMapperProvider = taskCollectionMapperProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TaskCollectionRepositoryImpl get() {
    // Every call constructs a new repository; only a caching wrapper around this factory gives one
    // shared instance.
    return newInstance(this.taskCollectionMapperProvider.get(), this.appDatabaseProvider.get());
  }

  public static TaskCollectionRepositoryImpl_Factory create(
      Provider<TaskCollectionMapper> taskCollectionMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new TaskCollectionRepositoryImpl_Factory(taskCollectionMapperProvider, appDatabaseProvider);
  }

  public static TaskCollectionRepositoryImpl newInstance(TaskCollectionMapper taskCollectionMapper,
      AppDatabase appDatabase) {
    return new TaskCollectionRepositoryImpl(taskCollectionMapper, appDatabase);
  }
}

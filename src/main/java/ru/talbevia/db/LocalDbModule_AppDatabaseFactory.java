/*
 * Supplies an AppDatabase by taking a Context from its provider on each get() call and passing it
 * to LocalDbModule.appDatabase. The static appDatabase method holds that call and its null check,
 * so it can run without a factory instance.
 */
package ru.talbevia.db;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDbModule_AppDatabaseFactory implements Factory<AppDatabase> {
  private final LocalDbModule module;

  private final Provider<Context> contextProvider;

  public LocalDbModule_AppDatabaseFactory(LocalDbModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return appDatabase(module, contextProvider.get());
  }

  public static LocalDbModule_AppDatabaseFactory create(LocalDbModule module,
      Provider<Context> contextProvider) {
    return new LocalDbModule_AppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase appDatabase(LocalDbModule instance, Context context) {
    // A null return from the module method raises an exception here instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.appDatabase(context));
  }
}

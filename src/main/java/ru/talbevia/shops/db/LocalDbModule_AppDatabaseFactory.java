/*
 * Supplies AppDatabase to Dagger by passing a Context from the provider into
 * LocalDbModule.appDatabase. get resolves the Context and calls the module again on every call.
 * The static appDatabase helper lets callers skip the factory object, and it throws if the module
 * returns null.
 */
package ru.talbevia.shops.db;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocalDbModule_AppDatabaseFactory implements Factory<AppDatabase> {
  private final LocalDbModule module;

  private final Provider<Context> contextProvider;

  public LocalDbModule_AppDatabaseFactory(LocalDbModule module,
      Provider<Context> contextProvider) {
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
    return Preconditions.checkNotNullFromProvides(instance.appDatabase(context));
  }
}

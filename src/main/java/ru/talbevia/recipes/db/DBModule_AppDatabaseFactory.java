/*
 * Builds the ModuleDatabase binding for Dagger by calling DBModule.appDatabase with a Context.
 * checkNotNullFromProvides throws if the module returns null, and the scope metadata marks the
 * binding as a singleton.
 */
package ru.talbevia.recipes.db;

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
public final class DBModule_AppDatabaseFactory implements Factory<ModuleDatabase> {
  private final DBModule module;

  private final Provider<Context> contextProvider;

  public DBModule_AppDatabaseFactory(DBModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ModuleDatabase get() {
    // The Context is taken from contextProvider on each get(), not when the factory is built, so
    // constructing the factory does not resolve the Context.
    return appDatabase(module, contextProvider.get());
  }

  public static DBModule_AppDatabaseFactory create(DBModule module, Provider<Context> contextProvider) {
    return new DBModule_AppDatabaseFactory(module, contextProvider);
  }

  public static ModuleDatabase appDatabase(DBModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.appDatabase(context));
  }
}

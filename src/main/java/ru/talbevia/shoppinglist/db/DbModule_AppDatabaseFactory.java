/*
 * Dagger factory for ModuleDatabase. get takes a Context from its provider and has DbModule's
 * appDatabase build the database from it, throwing a NullPointerException if that returns null.
 * The Singleton scope appears only in metadata, so calling get directly builds a new database each
 * time, and a single instance depends on the component caching it.
 */
package ru.talbevia.shoppinglist.db;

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
public final class DbModule_AppDatabaseFactory implements Factory<ModuleDatabase> {
  private final DbModule module;

  private final Provider<Context> contextProvider;

  public DbModule_AppDatabaseFactory(DbModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ModuleDatabase get() {
    return appDatabase(module, contextProvider.get());
  }

  public static DbModule_AppDatabaseFactory create(DbModule module, Provider<Context> contextProvider) {
    return new DbModule_AppDatabaseFactory(module, contextProvider);
  }

  public static ModuleDatabase appDatabase(DbModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.appDatabase(context));
  }
}

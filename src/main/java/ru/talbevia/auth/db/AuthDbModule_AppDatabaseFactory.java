/*
 * Supplies AuthDataBase instances to the dependency graph by asking AuthDbModule to build one from
 * a Context. Each get() fetches a Context from its provider and calls the module again, with no
 * caching in this class.
 */
package ru.talbevia.auth.db;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthDbModule_AppDatabaseFactory implements Factory<AuthDataBase> {
  private final AuthDbModule module;

  private final Provider<Context> contextProvider;

  public AuthDbModule_AppDatabaseFactory(AuthDbModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthDataBase get() {
    return appDatabase(module, contextProvider.get());
  }

  public static AuthDbModule_AppDatabaseFactory create(AuthDbModule module,
      Provider<Context> contextProvider) {
    return new AuthDbModule_AppDatabaseFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module's appDatabase returns null, so a null database
   * is never handed on.
   */
  public static AuthDataBase appDatabase(AuthDbModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.appDatabase(context));
  }
}

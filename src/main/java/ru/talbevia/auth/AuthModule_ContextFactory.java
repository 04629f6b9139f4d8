/*
 * Supplies the Android Context held by AuthModule to the graph, calling module.context() on every
 * get().
 */
package ru.talbevia.auth;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthModule_ContextFactory implements Factory<Context> {
  private final AuthModule module;

  public AuthModule_ContextFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static AuthModule_ContextFactory create(AuthModule module) {
    return new AuthModule_ContextFactory(module);
  }

  public static Context context(AuthModule instance) {
    // A null context from the module stops injection here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.context());
  }
}

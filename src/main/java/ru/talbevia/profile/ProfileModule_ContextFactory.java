/*
 * Exposes the Context returned by ProfileModule.context() as a factory, delegating on every get to
 * the module instance held since construction.
 */
package ru.talbevia.profile;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ContextFactory implements Factory<Context> {
  private final ProfileModule module;

  public ProfileModule_ContextFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static ProfileModule_ContextFactory create(ProfileModule module) {
    return new ProfileModule_ContextFactory(module);
  }

  public static Context context(ProfileModule instance) {
    // A null return from the module raises NullPointerException here instead of being handed out.
    return Preconditions.checkNotNullFromProvides(instance.context());
  }
}

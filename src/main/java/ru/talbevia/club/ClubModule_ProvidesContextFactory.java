/*
 * Exposes the Android Context returned by ClubModule.providesContext, asking the module each time
 * get() runs, with no other inputs.
 */
package ru.talbevia.club;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClubModule_ProvidesContextFactory implements Factory<Context> {
  private final ClubModule module;

  public ClubModule_ProvidesContextFactory(ClubModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static ClubModule_ProvidesContextFactory create(ClubModule module) {
    return new ClubModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(ClubModule instance) {
    // Fails with an exception rather than passing a null Context on.
    return Preconditions.checkNotNullFromProvides(instance.providesContext());
  }
}

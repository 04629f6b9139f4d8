/*
 * Exposes the Context held by ChipsModule as an injectable binding. get calls module.context() on
 * every call and throws a NullPointerException via checkNotNullFromProvides if that returns null.
 */
package ru.talbevia.chips;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChipsModule_ContextFactory implements Factory<Context> {
  private final ChipsModule module;

  public ChipsModule_ContextFactory(ChipsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static ChipsModule_ContextFactory create(ChipsModule module) {
    return new ChipsModule_ContextFactory(module);
  }

  public static Context context(ChipsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.context());
  }
}

/*
 * Supplies OnResumeAppListener to Dagger through AppModule's onResumeAppListener method, which
 * takes an OnResumeAppListenerImpl and returns the listener type. get() fetches the implementation
 * from its provider on each call. It then passes that implementation, with the stored module, to
 * the static helper, which invokes the module method and rejects a null result.
 */
package ru.talbevia.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talbevia.app.domain.OnResumeAppListener;
import ru.talbevia.app.domain.OnResumeAppListenerImpl;

public final class AppModule_OnResumeAppListenerFactory implements Factory<OnResumeAppListener> {
  private final AppModule module;

  private final Provider<OnResumeAppListenerImpl> onResumeAppListenerProvider;

  public AppModule_OnResumeAppListenerFactory(
      AppModule module, Provider<OnResumeAppListenerImpl> onResumeAppListenerProvider) {
    this.module = module;
    this.onResumeAppListenerProvider = onResumeAppListenerProvider;
  }

  @Override
  public OnResumeAppListener get() {
    return onResumeAppListener(module, onResumeAppListenerProvider.get());
  }

  public static AppModule_OnResumeAppListenerFactory create(
      AppModule module, Provider<OnResumeAppListenerImpl> onResumeAppListenerProvider) {
    return new AppModule_OnResumeAppListenerFactory(module, onResumeAppListenerProvider);
  }

  /** Proxies {@link AppModule#onResumeAppListener(OnResumeAppListenerImpl)}. */
  public static OnResumeAppListener onResumeAppListener(
      AppModule instance, OnResumeAppListenerImpl onResumeAppListener) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(
        instance.onResumeAppListener(onResumeAppListener));
  }
}

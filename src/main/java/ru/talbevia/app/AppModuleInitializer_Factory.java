/*
 * Supplies AppModuleInitializer to Dagger. Each get() asks the stored provider for a
 * LogoutListener and builds a new AppModuleInitializer with it. create() only wraps the provider,
 * and newInstance() takes a listener directly.
 */
package ru.talbevia.app;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.helper.LogoutListener;

public final class AppModuleInitializer_Factory implements Factory<AppModuleInitializer> {
  private final Provider<LogoutListener> logoutListenerProvider;

  public AppModuleInitializer_Factory(Provider<LogoutListener> logoutListenerProvider) {
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public AppModuleInitializer get() {
    // The listener is fetched on every call, so each initializer gets whatever the LogoutListener
    // binding yields at that time.
    return new AppModuleInitializer(logoutListenerProvider.get());
  }

  public static AppModuleInitializer_Factory create(
      Provider<LogoutListener> logoutListenerProvider) {
    return new AppModuleInitializer_Factory(logoutListenerProvider);
  }

  /** Proxies {@link AppModuleInitializer#AppModuleInitializer(LogoutListener)}. */
  public static AppModuleInitializer newInstance(LogoutListener logoutListener) {
    return new AppModuleInitializer(logoutListener);
  }
}

/*
 * Builds OnResumeAppListenerImpl objects for dependency injection, and takes their one BaseApp
 * dependency from a provider only when an instance is requested.
 */
package ru.talbevia.app.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.baseapp.BaseApp;

public final class OnResumeAppListenerImpl_Factory implements Factory<OnResumeAppListenerImpl> {
  private final Provider<BaseApp> appProvider;

  public OnResumeAppListenerImpl_Factory(Provider<BaseApp> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public OnResumeAppListenerImpl get() {
    // BaseApp is fetched on each call rather than when the factory is built, and each call returns
    // a new listener.
    return newInstance(appProvider.get());
  }

  public static OnResumeAppListenerImpl_Factory create(Provider<BaseApp> appProvider) {
    return new OnResumeAppListenerImpl_Factory(appProvider);
  }

  public static OnResumeAppListenerImpl newInstance(BaseApp app) {
    return new OnResumeAppListenerImpl(app);
  }
}

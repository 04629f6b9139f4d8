/*
 * Dagger factory that builds an AppMetricaManager from a BaseApp. get() reads the app from its
 * provider at call time and passes it to newInstance, which constructs a new manager on every
 * call.
 */
package ru.talbevia.app.helper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.baseapp.BaseApp;

public final class AppMetricaManager_Factory implements Factory<AppMetricaManager> {
  private final Provider<BaseApp> appProvider;

  public AppMetricaManager_Factory(Provider<BaseApp> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AppMetricaManager get() {
    return newInstance(appProvider.get());
  }

  public static AppMetricaManager_Factory create(Provider<BaseApp> appProvider) {
    return new AppMetricaManager_Factory(appProvider);
  }

  public static AppMetricaManager newInstance(BaseApp app) {
    return new AppMetricaManager(app);
  }
}

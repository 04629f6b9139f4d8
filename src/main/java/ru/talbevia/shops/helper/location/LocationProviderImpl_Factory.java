/*
 * Dagger factory for LocationProviderImpl. Each get() call asks the BaseApp provider for the
 * application and passes it to a new LocationProviderImpl, so every call builds a fresh instance;
 * newInstance does the same from a ready BaseApp.
 */
package ru.talbevia.shops.helper.location;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.baseapp.BaseApp;

public final class LocationProviderImpl_Factory implements Factory<LocationProviderImpl> {
  private final Provider<BaseApp> appProvider;

  public LocationProviderImpl_Factory(Provider<BaseApp> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public LocationProviderImpl get() {
    return newInstance(appProvider.get());
  }

  public static LocationProviderImpl_Factory create(Provider<BaseApp> appProvider) {
    return new LocationProviderImpl_Factory(appProvider);
  }

  public static LocationProviderImpl newInstance(BaseApp app) {
    return new LocationProviderImpl(app);
  }
}

/*
 * Dagger factory that exposes LocationProviderImpl under the LocationProvider interface. get()
 * pulls an implementation from the injected provider and hands it to the module's locationProvider
 * method, and that method's return value becomes the binding.
 */
package ru.talbevia.shops.helper.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationProviderModule_LocationProviderFactory
    implements Factory<LocationProvider> {
  private final LocationProviderModule module;

  private final Provider<LocationProviderImpl> locationProvider;

  public LocationProviderModule_LocationProviderFactory(
      LocationProviderModule module, Provider<LocationProviderImpl> locationProvider) {
    this.module = module;
    this.locationProvider = locationProvider;
  }

  @Override
  public LocationProvider get() {
    return locationProvider(module, locationProvider.get());
  }

  public static LocationProviderModule_LocationProviderFactory create(
      LocationProviderModule module, Provider<LocationProviderImpl> locationProvider) {
    return new LocationProviderModule_LocationProviderFactory(module, locationProvider);
  }

  public static LocationProvider locationProvider(
      LocationProviderModule instance, LocationProviderImpl locationProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers of LocationProvider never receive null from this binding.
    return Preconditions
        .checkNotNullFromProvides(instance.locationProvider(locationProvider));
  }
}

/*
 * Dagger factory for AccessLocationDelegate, which takes the location provider implementation, the
 * runtime permission delegate and the location settings delegate. Each get() asks all three
 * providers for an instance, in constructor order, and passes them to a new
 * AccessLocationDelegate. newInstance builds one directly from ready objects.
 */
package ru.talbevia.shops.ui.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.shops.helper.location.LocationProviderImpl;

@SuppressWarnings("WeakerAccess")
public final class AccessLocationDelegate_Factory implements Factory<AccessLocationDelegate> {
  private final Provider<LocationProviderImpl> locationProvider;

  private final Provider<RtPermissionsDelegate> rtPermissionsDelegateProvider;

  private final Provider<LocationSettingsDelegate> locationSettingsDelegateProvider;

  public AccessLocationDelegate_Factory(Provider<LocationProviderImpl> locationProvider,
      Provider<RtPermissionsDelegate> rtPermissionsDelegateProvider,
      Provider<LocationSettingsDelegate> locationSettingsDelegateProvider) {
    this.locationProvider = locationProvider;
    this.rtPermissionsDelegateProvider = rtPermissionsDelegateProvider;
    this.locationSettingsDelegateProvider = locationSettingsDelegateProvider;
  }

  @Override
  public AccessLocationDelegate get() {
    // The providers are read on every call, so whether these three dependencies are shared or
    // fresh depends on how each provider was bound.
    return newInstance(locationProvider.get(), rtPermissionsDelegateProvider.get(), locationSettingsDelegateProvider.get());
  }

  public static AccessLocationDelegate_Factory create(
      Provider<LocationProviderImpl> locationProvider,
      Provider<RtPermissionsDelegate> rtPermissionsDelegateProvider,
      Provider<LocationSettingsDelegate> locationSettingsDelegateProvider) {
    return new AccessLocationDelegate_Factory(locationProvider, rtPermissionsDelegateProvider, locationSettingsDelegateProvider);
  }

  public static AccessLocationDelegate newInstance(LocationProviderImpl locationProvider,
      RtPermissionsDelegate rtPermissionsDelegate, LocationSettingsDelegate locationSettingsDelegate) {
    return new AccessLocationDelegate(locationProvider, rtPermissionsDelegate, locationSettingsDelegate);
  }
}

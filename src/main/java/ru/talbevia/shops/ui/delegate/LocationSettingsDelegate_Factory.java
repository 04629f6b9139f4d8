/*
 * Dagger factory that builds a new LocationSettingsDelegate on each get() call from the
 * AppCompatActivity that its provider supplies. create stores the provider, and newInstance builds
 * a delegate directly from an activity.
 */
package ru.talbevia.shops.ui.delegate;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class LocationSettingsDelegate_Factory implements Factory<LocationSettingsDelegate> {
  private final Provider<AppCompatActivity> activityProvider;

  public LocationSettingsDelegate_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LocationSettingsDelegate get() {
    return newInstance(activityProvider.get());
  }

  public static LocationSettingsDelegate_Factory create(
      Provider<AppCompatActivity> activityProvider) {
    return new LocationSettingsDelegate_Factory(activityProvider);
  }

  public static LocationSettingsDelegate newInstance(AppCompatActivity activity) {
    return new LocationSettingsDelegate(activity);
  }
}

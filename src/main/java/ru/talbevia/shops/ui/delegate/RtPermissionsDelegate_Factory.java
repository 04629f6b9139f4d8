/*
 * Dagger factory that builds a new RtPermissionsDelegate on each get() call from the
 * AppCompatActivity that its provider supplies. create wraps the provider, and newInstance builds
 * a delegate directly from an activity.
 */
package ru.talbevia.shops.ui.delegate;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class RtPermissionsDelegate_Factory implements Factory<RtPermissionsDelegate> {
  private final Provider<AppCompatActivity> activityProvider;

  public RtPermissionsDelegate_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RtPermissionsDelegate get() {
    return newInstance(activityProvider.get());
  }

  public static RtPermissionsDelegate_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new RtPermissionsDelegate_Factory(activityProvider);
  }

  public static RtPermissionsDelegate newInstance(AppCompatActivity activity) {
    return new RtPermissionsDelegate(activity);
  }
}

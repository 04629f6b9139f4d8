/*
 * Creates a ProfileModuleInitializer from a LogoutListener supplied by a provider, returning a new
 * initializer on each get.
 */
package ru.talbevia.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.profile.hepler.LogoutListener;

public final class ProfileModuleInitializer_Factory implements Factory<ProfileModuleInitializer> {
  private final Provider<LogoutListener> logoutListenerProvider;

  public ProfileModuleInitializer_Factory(Provider<LogoutListener> logoutListenerProvider) {
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public ProfileModuleInitializer get() {
    // The provider is asked again on each call, so two initializers share one listener only if
    // that provider is scoped.
    return newInstance(logoutListenerProvider.get());
  }

  public static ProfileModuleInitializer_Factory create(
      Provider<LogoutListener> logoutListenerProvider) {
    return new ProfileModuleInitializer_Factory(logoutListenerProvider);
  }

  public static ProfileModuleInitializer newInstance(LogoutListener logoutListener) {
    return new ProfileModuleInitializer(logoutListener);
  }
}

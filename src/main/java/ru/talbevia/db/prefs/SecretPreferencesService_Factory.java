/*
 * Builds SecretPreferencesService objects for Dagger injection, taking the Context they need from
 * a Provider held by the factory.
 */
package ru.talbevia.db.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecretPreferencesService_Factory implements Factory<SecretPreferencesService> {
  private final Provider<Context> contextProvider;

  public SecretPreferencesService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SecretPreferencesService get() {
    // A fresh Context lookup and a new service happen on each get call, since nothing is cached
    // here.
    return newInstance(contextProvider.get());
  }

  public static SecretPreferencesService_Factory create(Provider<Context> contextProvider) {
    return new SecretPreferencesService_Factory(contextProvider);
  }

  public static SecretPreferencesService newInstance(Context context) {
    return new SecretPreferencesService(context);
  }
}

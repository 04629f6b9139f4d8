/*
 * Builds FavoriteShopPreferencesService objects for Dagger injection, taking the Context they need
 * from a Provider supplied at construction.
 */
package ru.talbevia.db.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteShopPreferencesService_Factory implements Factory<FavoriteShopPreferencesService> {
  private final Provider<Context> contextProvider;

  public FavoriteShopPreferencesService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoriteShopPreferencesService get() {
    // Asks the provider for a Context on every call and returns a new service each time, because
    // this factory keeps no instance of its own.
    return newInstance(contextProvider.get());
  }

  public static FavoriteShopPreferencesService_Factory create(Provider<Context> contextProvider) {
    return new FavoriteShopPreferencesService_Factory(contextProvider);
  }

  public static FavoriteShopPreferencesService newInstance(Context context) {
    return new FavoriteShopPreferencesService(context);
  }
}

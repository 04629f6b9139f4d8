/*
 * Dagger factory that builds a FavoriteProductNavigator from a FragmentNavigator provider. get
 * asks the provider once per call and passes the result to newInstance, which calls the
 * constructor directly. Nothing is cached here, so each get returns a new navigator, while create
 * only wraps the provider.
 */
package ru.talbevia.favoriteproducts.navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator;

public final class FavoriteProductNavigator_Factory implements Factory<FavoriteProductNavigator> {
  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  public FavoriteProductNavigator_Factory(Provider<FragmentNavigator> fragmentNavigatorProvider) {
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
  }

  @Override
  public FavoriteProductNavigator get() {
    return newInstance(fragmentNavigatorProvider.get());
  }

  public static FavoriteProductNavigator_Factory create(
      Provider<FragmentNavigator> fragmentNavigatorProvider) {
    return new FavoriteProductNavigator_Factory(fragmentNavigatorProvider);
  }

  public static FavoriteProductNavigator newInstance(FragmentNavigator fragmentNavigator) {
    return new FavoriteProductNavigator(fragmentNavigator);
  }
}

/*
 * Builds a CatalogNavigator around the FragmentNavigator from its provider; each get() reads the
 * provider and constructs a new navigator through newInstance, keeping no instance of its own.
 */
package ru.talbevia.catalog.navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator;

public final class CatalogNavigator_Factory implements Factory<CatalogNavigator> {
  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  public CatalogNavigator_Factory(Provider<FragmentNavigator> fragmentNavigatorProvider) {
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
  }

  @Override
  public CatalogNavigator get() {
    // Whether navigators share a FragmentNavigator depends on that provider alone.
    return newInstance(fragmentNavigatorProvider.get());
  }

  public static CatalogNavigator_Factory create(Provider<FragmentNavigator> fragmentNavigatorProvider) {
    return new CatalogNavigator_Factory(fragmentNavigatorProvider);
  }

  public static CatalogNavigator newInstance(FragmentNavigator fragmentNavigator) {
    return new CatalogNavigator(fragmentNavigator);
  }
}

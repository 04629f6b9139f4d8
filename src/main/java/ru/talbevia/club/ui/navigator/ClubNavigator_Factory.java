/*
 * Builds a ClubNavigator around a FragmentNavigator that is taken from its provider on each get().
 * create() wraps the provider, and newInstance() calls the constructor directly.
 */
package ru.talbevia.club.ui.navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator;

public final class ClubNavigator_Factory implements Factory<ClubNavigator> {
  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  public ClubNavigator_Factory(Provider<FragmentNavigator> fragmentNavigatorProvider) {
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
  }

  @Override
  public ClubNavigator get() {
    // A new ClubNavigator is made per call, though it may wrap a shared FragmentNavigator if the
    // provider returns one.
    return newInstance(fragmentNavigatorProvider.get());
  }

  public static ClubNavigator_Factory create(Provider<FragmentNavigator> fragmentNavigatorProvider) {
    return new ClubNavigator_Factory(fragmentNavigatorProvider);
  }

  public static ClubNavigator newInstance(FragmentNavigator fragmentNavigator) {
    return new ClubNavigator(fragmentNavigator);
  }
}

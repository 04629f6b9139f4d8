/*
 * Builds a FragmentNavigator around a FragmentIntentHolder drawn from a provider, with each get
 * constructing a new navigator. In the main-screen component this factory is wrapped by
 * DoubleCheck, so there it runs once per component.
 */
package ru.talbevia.mainscreen.activity.main.navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.ui.fragment.base.FragmentIntentHolder;

public final class FragmentNavigator_Factory implements Factory<FragmentNavigator> {
  private final Provider<FragmentIntentHolder> fragmentIntentHolderProvider;

  public FragmentNavigator_Factory(Provider<FragmentIntentHolder> fragmentIntentHolderProvider) {
    this.fragmentIntentHolderProvider = fragmentIntentHolderProvider;
  }

  @Override
  public FragmentNavigator get() {
    // The provider is queried on each call, not cached.
    return newInstance(fragmentIntentHolderProvider.get());
  }

  public static FragmentNavigator_Factory create(
      Provider<FragmentIntentHolder> fragmentIntentHolderProvider) {
    return new FragmentNavigator_Factory(fragmentIntentHolderProvider);
  }

  public static FragmentNavigator newInstance(FragmentIntentHolder fragmentIntentHolder) {
    return new FragmentNavigator(fragmentIntentHolder);
  }
}

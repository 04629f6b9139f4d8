/*
 * Builds ChipsNavigator objects: get() pulls a FragmentNavigator from its provider at call time
 * and passes it to newInstance, which calls the ChipsNavigator constructor directly.
 */
package ru.talbevia.chips.ui.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator;

public final class ChipsNavigator_Factory implements Factory<ChipsNavigator> {
  /**
   * Kept as a provider rather than resolved in the constructor, so a FragmentNavigator is looked
   * up again on each get().
   */
  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  public ChipsNavigator_Factory(Provider<FragmentNavigator> fragmentNavigatorProvider) {
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
  }

  @Override
  public ChipsNavigator get() {
    return newInstance(fragmentNavigatorProvider.get());
  }

  public static ChipsNavigator_Factory create(
      Provider<FragmentNavigator> fragmentNavigatorProvider) {
    return new ChipsNavigator_Factory(fragmentNavigatorProvider);
  }

  public static ChipsNavigator newInstance(FragmentNavigator fragmentNavigator) {
    return new ChipsNavigator(fragmentNavigator);
  }
}

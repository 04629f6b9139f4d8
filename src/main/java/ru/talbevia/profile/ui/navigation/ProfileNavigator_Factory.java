/*
 * Supplies ProfileNavigator objects built from a FragmentNavigator and an ActivityNavigator.
 * create wraps the two providers. get pulls one value from each provider and passes both to
 * newInstance, which calls the constructor; newInstance can also be called directly with
 * navigators already in hand.
 */
package ru.talbevia.profile.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.mainscreen.activity.main.navigator.ActivityNavigator;
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator;

public final class ProfileNavigator_Factory implements Factory<ProfileNavigator> {
  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public ProfileNavigator_Factory(Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  @Override
  public ProfileNavigator get() {
    // Nothing is cached in this class: every get asks both providers again and constructs a new
    // ProfileNavigator.
    return newInstance(fragmentNavigatorProvider.get(), activityNavigatorProvider.get());
  }

  public static ProfileNavigator_Factory create(
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new ProfileNavigator_Factory(fragmentNavigatorProvider, activityNavigatorProvider);
  }

  public static ProfileNavigator newInstance(FragmentNavigator fragmentNavigator,
      ActivityNavigator activityNavigator) {
    return new ProfileNavigator(fragmentNavigator, activityNavigator);
  }
}

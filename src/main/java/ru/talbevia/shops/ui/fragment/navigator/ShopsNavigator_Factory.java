/*
 * Dagger factory that builds a ShopsNavigator from a FragmentNavigator and an ActivityNavigator.
 * Both types come from the mainscreen package; this ActivityNavigator is not the shops
 * ActivityNavigator that opens map apps. The factory stores providers rather than instances, and
 * get takes a value from each provider on every call, in constructor order. The Singleton scope in
 * the metadata is applied by the component around this factory.
 */
package ru.talbevia.shops.ui.fragment.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talbevia.mainscreen.activity.main.navigator.ActivityNavigator;
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ShopsNavigator_Factory implements Factory<ShopsNavigator> {
  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public ShopsNavigator_Factory(Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  @Override
  public ShopsNavigator get() {
    return newInstance(fragmentNavigatorProvider.get(), activityNavigatorProvider.get());
  }

  public static ShopsNavigator_Factory create(Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new ShopsNavigator_Factory(fragmentNavigatorProvider, activityNavigatorProvider);
  }

  /**
   * Static, so code that already holds both navigators can build a ShopsNavigator without going
   * through providers.
   */
  public static ShopsNavigator newInstance(FragmentNavigator fragmentNavigator,
      ActivityNavigator activityNavigator) {
    return new ShopsNavigator(fragmentNavigator, activityNavigator);
  }
}

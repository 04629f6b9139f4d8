/*
 * Assembles a Navigator from six navigator objects of distinct types. The factory keeps a Provider
 * for each, and on every get() it asks all six in turn and passes the results to Navigator's
 * constructor through newInstance. MainActivity receives this Navigator in its navigator field,
 * along with its own FragmentNavigator and ActivityNavigator. Whether those are the same objects
 * the Navigator holds depends on how the providers return them.
 */
package ru.talbevia.app.ui.activity.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.chips.ui.fragment.ChipsNavigator;
import ru.talbevia.favoriteproducts.navigator.FavoriteProductNavigator;
import ru.talbevia.mainscreen.activity.main.navigator.ActivityNavigator;
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator;
import ru.talbevia.profile.ui.navigation.ProfileNavigator;
import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator;

/**
 * Factory for producing {@link Navigator} instances.
 */
public final class Navigator_Factory implements Factory<Navigator> {
  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<ShopsNavigator> shopsNavigatorProvider;

  private final Provider<ChipsNavigator> chipsNavigatorProvider;

  private final Provider<FavoriteProductNavigator> favoriteProductNavigatorProvider;

  /**
   * Only stores the providers; no navigator is requested until get(), so building the factory
   * triggers nothing in the providers.
   */
  public Navigator_Factory(
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<ShopsNavigator> shopsNavigatorProvider,
      Provider<ChipsNavigator> chipsNavigatorProvider,
      Provider<FavoriteProductNavigator> favoriteProductNavigatorProvider) {
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.shopsNavigatorProvider = shopsNavigatorProvider;
    this.chipsNavigatorProvider = chipsNavigatorProvider;
    this.favoriteProductNavigatorProvider = favoriteProductNavigatorProvider;
  }

  @Override
  public Navigator get() {
    return newInstance(
        fragmentNavigatorProvider.get(),
        activityNavigatorProvider.get(),
        profileNavigatorProvider.get(),
        shopsNavigatorProvider.get(),
        chipsNavigatorProvider.get(),
        favoriteProductNavigatorProvider.get());
  }

  public static Navigator_Factory create(
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<ShopsNavigator> shopsNavigatorProvider,
      Provider<ChipsNavigator> chipsNavigatorProvider,
      Provider<FavoriteProductNavigator> favoriteProductNavigatorProvider) {
    return new Navigator_Factory(
        fragmentNavigatorProvider,
        activityNavigatorProvider,
        profileNavigatorProvider,
        shopsNavigatorProvider,
        chipsNavigatorProvider,
        favoriteProductNavigatorProvider);
  }

  /**
   * The parameter order matches Navigator's constructor; because all six types differ, passing one
   * in another position does not compile.
   */
  public static Navigator newInstance(
      FragmentNavigator fragmentNavigator,
      ActivityNavigator activityNavigator,
      ProfileNavigator profileNavigator,
      ShopsNavigator shopsNavigator,
      ChipsNavigator chipsNavigator,
      FavoriteProductNavigator favoriteProductNavigator) {
    return new Navigator(
        fragmentNavigator,
        activityNavigator,
        profileNavigator,
        shopsNavigator,
        chipsNavigator,
        favoriteProductNavigator);
  }
}

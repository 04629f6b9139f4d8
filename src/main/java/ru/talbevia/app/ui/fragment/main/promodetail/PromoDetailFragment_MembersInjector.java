/*
 * Sets the activityNavigator field on a PromoDetailFragment that already exists, since Dagger does
 * not construct that object itself. injectMembers resolves the provider on each call and delegates
 * to the static injectActivityNavigator, which can also be called directly with a known navigator.
 */
package ru.talbevia.app.ui.fragment.main.promodetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talbevia.mainscreen.activity.main.navigator.ActivityNavigator;

public final class PromoDetailFragment_MembersInjector implements
    MembersInjector<PromoDetailFragment> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public PromoDetailFragment_MembersInjector(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public static MembersInjector<PromoDetailFragment> create(
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new PromoDetailFragment_MembersInjector(activityNavigatorProvider);
  }

  @Override
  public void injectMembers(PromoDetailFragment instance) {
    injectActivityNavigator(instance, activityNavigatorProvider.get());
  }

  public static void injectActivityNavigator(PromoDetailFragment instance,
      ActivityNavigator activityNavigator) {
    // The field is written directly, so it must stay visible to this package rather than private.
    instance.activityNavigator = activityNavigator;
  }
}

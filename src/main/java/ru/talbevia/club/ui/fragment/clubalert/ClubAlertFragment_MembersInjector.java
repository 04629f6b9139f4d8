/*
 * Fills the navigator field of a ClubAlertFragment after the fragment has been constructed.
 * injectMembers pulls a ClubNavigator from the provider and hands it to injectNavigator.
 */
package ru.talbevia.club.ui.fragment.clubalert;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talbevia.club.ui.navigator.ClubNavigator;

public final class ClubAlertFragment_MembersInjector implements MembersInjector<ClubAlertFragment> {
  private final Provider<ClubNavigator> navigatorProvider;

  public ClubAlertFragment_MembersInjector(Provider<ClubNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ClubAlertFragment> create(Provider<ClubNavigator> navigatorProvider) {
    return new ClubAlertFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ClubAlertFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(ClubAlertFragment instance, ClubNavigator navigator) {
    // Assigns the field directly from outside the class. The field therefore cannot be private,
    // and it stays unset until injection runs.
    instance.navigator = navigator;
  }
}

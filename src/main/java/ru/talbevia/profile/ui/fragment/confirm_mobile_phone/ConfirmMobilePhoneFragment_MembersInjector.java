/*
 * Fills the navigator field of a ConfirmMobilePhoneFragment. Each call to injectMembers takes a
 * ProfileNavigator from the provider and assigns it through injectNavigator, which can also be
 * called on its own with a navigator already built.
 */
package ru.talbevia.profile.ui.fragment.confirm_mobile_phone;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talbevia.profile.ui.navigation.ProfileNavigator;

public final class ConfirmMobilePhoneFragment_MembersInjector
    implements MembersInjector<ConfirmMobilePhoneFragment> {
  private final Provider<ProfileNavigator> navigatorProvider;

  public ConfirmMobilePhoneFragment_MembersInjector(Provider<ProfileNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ConfirmMobilePhoneFragment> create(
      Provider<ProfileNavigator> navigatorProvider) {
    return new ConfirmMobilePhoneFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ConfirmMobilePhoneFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(ConfirmMobilePhoneFragment instance, ProfileNavigator navigator) {
    // This is a plain field write, so the fragment holds no navigator until injection has run. The
    // field must stay reachable from this package.
    instance.navigator = navigator;
  }
}

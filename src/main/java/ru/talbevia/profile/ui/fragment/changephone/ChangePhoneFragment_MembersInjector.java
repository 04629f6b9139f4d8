/*
 * Performs field injection on an existing ChangePhoneFragment. The injectMembers method fetches a
 * ProfileNavigator from the stored provider and writes it into the fragment through
 * injectNavigator.
 */
package ru.talbevia.profile.ui.fragment.changephone;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talbevia.profile.ui.navigation.ProfileNavigator;

public final class ChangePhoneFragment_MembersInjector
    implements MembersInjector<ChangePhoneFragment> {
  private final Provider<ProfileNavigator> navigatorProvider;

  public ChangePhoneFragment_MembersInjector(Provider<ProfileNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ChangePhoneFragment> create(
      Provider<ProfileNavigator> navigatorProvider) {
    return new ChangePhoneFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ChangePhoneFragment instance) {
    // The provider is consulted on every call, so injecting the same fragment twice overwrites its
    // navigator with whatever the provider returns the second time.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(ChangePhoneFragment instance, ProfileNavigator navigator) {
    // Plain field assignment only compiles because navigator is not private and this class sits in
    // the fragment's package.
    instance.navigator = navigator;
  }
}

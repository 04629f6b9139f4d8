/*
 * Injects a MyProfileFragment. injectMembers asks the provider for a ProfileNavigator on every
 * call and stores it through injectNavigator, which also accepts a navigator obtained elsewhere.
 */
package ru.talbevia.profile.ui.fragment.my_profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talbevia.profile.ui.navigation.ProfileNavigator;

public final class MyProfileFragment_MembersInjector
    implements MembersInjector<MyProfileFragment> {
  private final Provider<ProfileNavigator> navigatorProvider;

  public MyProfileFragment_MembersInjector(Provider<ProfileNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MyProfileFragment> create(
      Provider<ProfileNavigator> navigatorProvider) {
    return new MyProfileFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(MyProfileFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(MyProfileFragment instance, ProfileNavigator navigator) {
    // A direct field assignment: code in the fragment that runs before injection sees no
    // navigator.
    instance.navigator = navigator;
  }
}

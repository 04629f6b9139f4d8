/*
 * Fills the navigator field of an existing ThankYouFragment for Dagger. injectMembers takes one
 * ShopsNavigator from the stored provider per call and passes it to injectNavigator, which writes
 * the field directly.
 */
package ru.talbevia.shops.ui.fragment.thankyou;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator;

public final class ThankYouFragment_MembersInjector implements MembersInjector<ThankYouFragment> {
  private final Provider<ShopsNavigator> navigatorProvider;

  public ThankYouFragment_MembersInjector(Provider<ShopsNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ThankYouFragment> create(
      Provider<ShopsNavigator> navigatorProvider) {
    return new ThankYouFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(ThankYouFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it overwrites whatever navigator
   * the fragment held before.
   */
  public static void injectNavigator(ThankYouFragment instance, ShopsNavigator navigator) {
    instance.navigator = navigator;
  }
}

/*
 * Injects a MyCardPrefs value into the sharedPref field of an existing MyCardFragment.
 * injectMembers reads the provider once per call and delegates to the static setter.
 */
package ru.talbevia.app.ui.fragment.main.card.mycard;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talbevia.utils.android.MyCardPrefs;

public final class MyCardFragment_MembersInjector implements MembersInjector<MyCardFragment> {
  private final Provider<MyCardPrefs> sharedPrefProvider;

  public MyCardFragment_MembersInjector(Provider<MyCardPrefs> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<MyCardFragment> create(
      Provider<MyCardPrefs> sharedPrefProvider) {
    return new MyCardFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(MyCardFragment instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Writes the field directly, so sharedPref must be visible from this package. Calling this again
   * overwrites any earlier value.
   */
  public static void injectSharedPref(MyCardFragment instance, MyCardPrefs sharedPref) {
    instance.sharedPref = sharedPref;
  }
}

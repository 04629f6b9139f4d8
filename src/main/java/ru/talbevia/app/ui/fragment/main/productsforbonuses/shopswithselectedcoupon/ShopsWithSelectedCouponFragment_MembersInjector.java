/*
 * Fills the accessLocationDelegate field of an existing ShopsWithSelectedCouponFragment from a
 * Provider when injectMembers is called on it.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.shopswithselectedcoupon;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talbevia.shops.ui.delegate.AccessLocationDelegate;

public final class ShopsWithSelectedCouponFragment_MembersInjector implements MembersInjector<ShopsWithSelectedCouponFragment> {
  private final Provider<AccessLocationDelegate> accessLocationDelegateProvider;

  public ShopsWithSelectedCouponFragment_MembersInjector(
      Provider<AccessLocationDelegate> accessLocationDelegateProvider) {
    this.accessLocationDelegateProvider = accessLocationDelegateProvider;
  }

  public static MembersInjector<ShopsWithSelectedCouponFragment> create(
      Provider<AccessLocationDelegate> accessLocationDelegateProvider) {
    return new ShopsWithSelectedCouponFragment_MembersInjector(accessLocationDelegateProvider);
  }

  @Override
  public void injectMembers(ShopsWithSelectedCouponFragment instance) {
    // The provider is asked once per injectMembers call, so injecting the same fragment twice
    // replaces the delegate.
    injectAccessLocationDelegate(instance, accessLocationDelegateProvider.get());
  }

  public static void injectAccessLocationDelegate(ShopsWithSelectedCouponFragment instance,
      AccessLocationDelegate accessLocationDelegate) {
    // This is a plain field assignment from another class in the package, so the fragment's field
    // cannot be private. The static form lets a caller supply a delegate directly.
    instance.accessLocationDelegate = accessLocationDelegate;
  }
}

/*
 * Dagger members injector that fills five fields of the Shops fragment: an ActivityNavigator, a
 * ShopsNavigator, an AccessLocationDelegate, a LocationProvider and an EmptyDataSplashDelegate.
 * injectMembers takes one value from each provider and assigns it through the static inject
 * methods, in that order. The static methods write the fields directly, so those fields cannot be
 * private. The ActivityNavigator here is the shops type that opens outside map apps, not the
 * mainscreen type that ShopsNavigator_Factory uses.
 */
package ru.talbevia.shops.ui.fragment.shops;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.talbevia.shops.helper.location.LocationProvider;
import ru.talbevia.shops.ui.activity.ActivityNavigator;
import ru.talbevia.shops.ui.delegate.AccessLocationDelegate;
import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator;
import ru.talbevia.ui.share.EmptyDataSplashDelegate;

@QualifierMetadata
@DaggerGenerated
public final class Shops_MembersInjector implements MembersInjector<Shops> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<ShopsNavigator> navigatorProvider;

  private final Provider<AccessLocationDelegate> accessLocationDelegateProvider;

  /**
   * Holds a Provider of LocationProvider; unlike the other fields, its name has no Provider
   * suffix.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<EmptyDataSplashDelegate> emptyDataSplashDelegateProvider;

  public Shops_MembersInjector(Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ShopsNavigator> navigatorProvider,
      Provider<AccessLocationDelegate> accessLocationDelegateProvider,
      Provider<LocationProvider> locationProvider,
      Provider<EmptyDataSplashDelegate> emptyDataSplashDelegateProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.navigatorProvider = navigatorProvider;
    this.accessLocationDelegateProvider = accessLocationDelegateProvider;
    this.locationProvider = locationProvider;
    this.emptyDataSplashDelegateProvider = emptyDataSplashDelegateProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on MembersInjector<Shops>.
   */
  public static MembersInjector<Shops> create(Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ShopsNavigator> navigatorProvider,
      Provider<AccessLocationDelegate> accessLocationDelegateProvider,
      Provider<LocationProvider> locationProvider,
      Provider<EmptyDataSplashDelegate> emptyDataSplashDelegateProvider) {
    return new Shops_MembersInjector(activityNavigatorProvider, navigatorProvider, accessLocationDelegateProvider, locationProvider, emptyDataSplashDelegateProvider);
  }

  @Override
  public void injectMembers(Shops instance) {
    injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAccessLocationDelegate(instance, accessLocationDelegateProvider.get());
    injectLocationProvider(instance, locationProvider.get());
    injectEmptyDataSplashDelegate(instance, emptyDataSplashDelegateProvider.get());
  }

  /**
   * The annotation names the Shops field that this method writes, with its full class path.
   */
  @InjectedFieldSignature("ru.talbevia.shops.ui.fragment.shops.Shops.activityNavigator")
  public static void injectActivityNavigator(Shops instance, ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }

  @InjectedFieldSignature("ru.talbevia.shops.ui.fragment.shops.Shops.navigator")
  public static void injectNavigator(Shops instance, ShopsNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("ru.talbevia.shops.ui.fragment.shops.Shops.accessLocationDelegate")
  public static void injectAccessLocationDelegate(Shops instance,
      AccessLocationDelegate accessLocationDelegate) {
    instance.accessLocationDelegate = accessLocationDelegate;
  }

  @InjectedFieldSignature("ru.talbevia.shops.ui.fragment.shops.Shops.locationProvider")
  public static void injectLocationProvider(Shops instance, LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  @InjectedFieldSignature("ru.talbevia.shops.ui.fragment.shops.Shops.emptyDataSplashDelegate")
  public static void injectEmptyDataSplashDelegate(Shops instance,
      EmptyDataSplashDelegate emptyDataSplashDelegate) {
    instance.emptyDataSplashDelegate = emptyDataSplashDelegate;
  }
}

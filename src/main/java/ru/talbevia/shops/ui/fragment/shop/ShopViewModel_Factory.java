/*
 * Dagger factory for ShopViewModel, built from five dependencies: the shops navigator, the global
 * navigator, favourite shop preferences, a location provider and a shop loader. Each dependency is
 * held as a Provider and resolved only inside get, so every call yields a new view model, and
 * nothing here caches it. A Factory is also a Provider, so this object fits the
 * Provider<ShopViewModel> that ShopDetailModule_ViewModelFactoryFactory passes to its module.
 */
package ru.talbevia.shops.ui.fragment.shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talbevia.db.prefs.FavoriteShopPreferencesService;
import ru.talbevia.mainscreen.activity.main.navigator.GlobalNavigator;
import ru.talbevia.shops.helper.location.LocationProvider;
import ru.talbevia.shops.ui.fragment.comment.interactor.ShopLoader;
import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopViewModel_Factory implements Factory<ShopViewModel> {
  private final Provider<ShopsNavigator> navigatorProvider;

  private final Provider<GlobalNavigator> globalNavigatorProvider;

  private final Provider<FavoriteShopPreferencesService> favoriteShopPreferencesServiceProvider;

  /**
   * Holds a Provider of LocationProvider, despite the name. get calls it once per view model to
   * obtain the LocationProvider.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<ShopLoader> shopLoaderProvider;

  public ShopViewModel_Factory(Provider<ShopsNavigator> navigatorProvider,
      Provider<GlobalNavigator> globalNavigatorProvider,
      Provider<FavoriteShopPreferencesService> favoriteShopPreferencesServiceProvider,
      Provider<LocationProvider> locationProvider, Provider<ShopLoader> shopLoaderProvider) {
    this.navigatorProvider = navigatorProvider;
    this.globalNavigatorProvider = globalNavigatorProvider;
    this.favoriteShopPreferencesServiceProvider = favoriteShopPreferencesServiceProvider;
    this.locationProvider = locationProvider;
    this.shopLoaderProvider = shopLoaderProvider;
  }

  @Override
  public ShopViewModel get() {
    // The providers are resolved left to right, in the order the ShopViewModel constructor takes
    // its arguments.
    return newInstance(navigatorProvider.get(), globalNavigatorProvider.get(), favoriteShopPreferencesServiceProvider.get(), locationProvider.get(), shopLoaderProvider.get());
  }

  public static ShopViewModel_Factory create(Provider<ShopsNavigator> navigatorProvider,
      Provider<GlobalNavigator> globalNavigatorProvider,
      Provider<FavoriteShopPreferencesService> favoriteShopPreferencesServiceProvider,
      Provider<LocationProvider> locationProvider, Provider<ShopLoader> shopLoaderProvider) {
    return new ShopViewModel_Factory(navigatorProvider, globalNavigatorProvider, favoriteShopPreferencesServiceProvider, locationProvider, shopLoaderProvider);
  }

  /**
   * Static path for callers that already hold all five dependencies. It does no null checks of its
   * own.
   */
  public static ShopViewModel newInstance(ShopsNavigator navigator,
      GlobalNavigator globalNavigator,
      FavoriteShopPreferencesService favoriteShopPreferencesService,
      LocationProvider locationProvider, ShopLoader shopLoader) {
    return new ShopViewModel(navigator, globalNavigator, favoriteShopPreferencesService, locationProvider, shopLoader);
  }
}

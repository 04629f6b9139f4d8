/*
 * Builds SearchShopBonusesViewModel instances for dependency injection. It takes a navigator, an
 * interactor, a resource manager and a favourite-shop preference service from four Providers and
 * passes them to the view model's constructor. create only wraps the providers in a factory, and
 * get resolves them each time it is called. newInstance holds the single constructor call that
 * both get and direct callers use.
 */
package ru.talbevia.catalog.ui.searchshopbonuses.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.catalog.domain.SearchShopBonusesInteractor;
import ru.talbevia.catalog.navigator.CatalogNavigator;
import ru.talbevia.db.prefs.FavoriteShopPreferencesService;
import ru.talbevia.ui.android.ResourceManager;

public final class SearchShopBonusesViewModel_Factory implements Factory<SearchShopBonusesViewModel> {
  private final Provider<CatalogNavigator> navigatorProvider;

  private final Provider<SearchShopBonusesInteractor> interactorProvider;

  private final Provider<ResourceManager> resourcesProvider;

  private final Provider<FavoriteShopPreferencesService> favoriteShopPreferencesServiceProvider;

  public SearchShopBonusesViewModel_Factory(Provider<CatalogNavigator> navigatorProvider,
      Provider<SearchShopBonusesInteractor> interactorProvider,
      Provider<ResourceManager> resourcesProvider,
      Provider<FavoriteShopPreferencesService> favoriteShopPreferencesServiceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.interactorProvider = interactorProvider;
    this.resourcesProvider = resourcesProvider;
    this.favoriteShopPreferencesServiceProvider = favoriteShopPreferencesServiceProvider;
  }

  @Override
  public SearchShopBonusesViewModel get() {
    // All four providers are queried afresh on every call and a new view model is built each time.
    // Nothing is kept between calls, so sharing an instance would have to happen in the providers.
    return newInstance(navigatorProvider.get(), interactorProvider.get(), resourcesProvider.get(), favoriteShopPreferencesServiceProvider.get());
  }

  public static SearchShopBonusesViewModel_Factory create(
      Provider<CatalogNavigator> navigatorProvider,
      Provider<SearchShopBonusesInteractor> interactorProvider,
      Provider<ResourceManager> resourcesProvider,
      Provider<FavoriteShopPreferencesService> favoriteShopPreferencesServiceProvider) {
    return new SearchShopBonusesViewModel_Factory(navigatorProvider, interactorProvider, resourcesProvider, favoriteShopPreferencesServiceProvider);
  }

  /**
   * Accepts resolved dependencies in the same order as the constructor, for callers that already
   * hold them and need no Provider indirection.
   */
  public static SearchShopBonusesViewModel newInstance(CatalogNavigator navigator,
      SearchShopBonusesInteractor interactor, ResourceManager resources,
      FavoriteShopPreferencesService favoriteShopPreferencesService) {
    return new SearchShopBonusesViewModel(navigator, interactor, resources, favoriteShopPreferencesService);
  }
}

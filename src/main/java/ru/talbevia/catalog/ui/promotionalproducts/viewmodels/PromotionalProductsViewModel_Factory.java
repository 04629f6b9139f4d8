/*
 * Builds PromotionalProductsViewModel instances for dependency injection. It pulls a navigator, an
 * interactor, a resource manager and a favourite-shop preference service from four Providers and
 * hands them to the view model's constructor. The static create method wraps the providers in a
 * factory, and get resolves them on every call. newInstance does the construction itself, so get
 * and any direct caller go through the same constructor call.
 */
package ru.talbevia.catalog.ui.promotionalproducts.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.catalog.domain.PromotionalProductsInteractor;
import ru.talbevia.catalog.navigator.CatalogNavigator;
import ru.talbevia.db.prefs.FavoriteShopPreferencesService;
import ru.talbevia.ui.android.ResourceManager;

public final class PromotionalProductsViewModel_Factory implements Factory<PromotionalProductsViewModel> {
  private final Provider<CatalogNavigator> navigatorProvider;

  private final Provider<PromotionalProductsInteractor> interactorProvider;

  private final Provider<ResourceManager> resourcesProvider;

  private final Provider<FavoriteShopPreferencesService> favoriteShopPreferencesServiceProvider;

  public PromotionalProductsViewModel_Factory(Provider<CatalogNavigator> navigatorProvider,
      Provider<PromotionalProductsInteractor> interactorProvider,
      Provider<ResourceManager> resourcesProvider,
      Provider<FavoriteShopPreferencesService> favoriteShopPreferencesServiceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.interactorProvider = interactorProvider;
    this.resourcesProvider = resourcesProvider;
    this.favoriteShopPreferencesServiceProvider = favoriteShopPreferencesServiceProvider;
  }

  @Override
  public PromotionalProductsViewModel get() {
    // Each call asks all four providers again and constructs a new view model. No instance is
    // cached here, so any reuse depends entirely on what the providers themselves return.
    return newInstance(navigatorProvider.get(), interactorProvider.get(), resourcesProvider.get(), favoriteShopPreferencesServiceProvider.get());
  }

  public static PromotionalProductsViewModel_Factory create(
      Provider<CatalogNavigator> navigatorProvider,
      Provider<PromotionalProductsInteractor> interactorProvider,
      Provider<ResourceManager> resourcesProvider,
      Provider<FavoriteShopPreferencesService> favoriteShopPreferencesServiceProvider) {
    return new PromotionalProductsViewModel_Factory(navigatorProvider, interactorProvider, resourcesProvider, favoriteShopPreferencesServiceProvider);
  }

  /**
   * Takes dependencies that are already resolved, in the constructor's order, so code that has
   * them in hand can build the view model without any Provider wrappers.
   */
  public static PromotionalProductsViewModel newInstance(CatalogNavigator navigator,
      PromotionalProductsInteractor interactor, ResourceManager resources,
      FavoriteShopPreferencesService favoriteShopPreferencesService) {
    return new PromotionalProductsViewModel(navigator, interactor, resources, favoriteShopPreferencesService);
  }
}

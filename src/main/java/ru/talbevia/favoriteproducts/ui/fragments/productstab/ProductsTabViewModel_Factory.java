/*
 * Builds a ProductsTabViewModel by pulling an interactor, a navigator and a resource manager from
 * three providers and passing them to the view model's constructor. Each get call asks every
 * provider again, so whether those dependencies are shared between view models depends on how the
 * providers are scoped.
 */
package ru.talbevia.favoriteproducts.ui.fragments.productstab;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.favoriteproducts.navigator.FavoriteProductNavigator;
import ru.talbevia.favoriteproducts.ui.fragments.productstab.interactor.ProductsTabInteractor;
import ru.talbevia.ui.android.ResourceManager;

public final class ProductsTabViewModel_Factory implements Factory<ProductsTabViewModel> {
  private final Provider<ProductsTabInteractor> interactorProvider;

  private final Provider<FavoriteProductNavigator> navigatorProvider;

  private final Provider<ResourceManager> resourcesProvider;

  public ProductsTabViewModel_Factory(Provider<ProductsTabInteractor> interactorProvider,
      Provider<FavoriteProductNavigator> navigatorProvider,
      Provider<ResourceManager> resourcesProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ProductsTabViewModel get() {
    // The providers are queried in constructor argument order, and a new view model is returned on
    // every call with no caching at this level.
    return newInstance(interactorProvider.get(), navigatorProvider.get(), resourcesProvider.get());
  }

  public static ProductsTabViewModel_Factory create(
      Provider<ProductsTabInteractor> interactorProvider,
      Provider<FavoriteProductNavigator> navigatorProvider,
      Provider<ResourceManager> resourcesProvider) {
    return new ProductsTabViewModel_Factory(interactorProvider, navigatorProvider, resourcesProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model directly, with no
   * providers involved.
   */
  public static ProductsTabViewModel newInstance(ProductsTabInteractor interactor,
      FavoriteProductNavigator navigator, ResourceManager resources) {
    return new ProductsTabViewModel(interactor, navigator, resources);
  }
}

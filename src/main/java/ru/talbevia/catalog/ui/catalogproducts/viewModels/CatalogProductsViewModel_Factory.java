/*
 * Supplies CatalogProductsViewModel to Dagger from four providers: screen params, the catalog
 * products interactor, the catalog navigator and resources. get() reads every provider once and
 * passes the values in that order to newInstance, which calls the view model's constructor. The
 * factory keeps no instance, so each call gives a new view model. create and newInstance let
 * wiring code start from providers or from ready values.
 */
package ru.talbevia.catalog.ui.catalogproducts.viewModels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.catalog.domain.CatalogProductsInteractor;
import ru.talbevia.catalog.navigator.CatalogNavigator;
import ru.talbevia.catalog.ui.catalogproducts.models.CatalogProductsParams;
import ru.talbevia.ui.android.ResourceManager;

public final class CatalogProductsViewModel_Factory implements Factory<CatalogProductsViewModel> {
  /**
   * This provider is read on every get(), so a view model receives whatever params the provider
   * holds when that view model is created.
   */
  private final Provider<CatalogProductsParams> paramsProvider;

  private final Provider<CatalogProductsInteractor> interactorProvider;

  private final Provider<CatalogNavigator> navigatorProvider;

  private final Provider<ResourceManager> resourcesProvider;

  public CatalogProductsViewModel_Factory(Provider<CatalogProductsParams> paramsProvider,
      Provider<CatalogProductsInteractor> interactorProvider,
      Provider<CatalogNavigator> navigatorProvider,
      Provider<ResourceManager> resourcesProvider) {
    this.paramsProvider = paramsProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CatalogProductsViewModel get() {
    return newInstance(paramsProvider.get(), interactorProvider.get(), navigatorProvider.get(), resourcesProvider.get());
  }

  public static CatalogProductsViewModel_Factory create(Provider<CatalogProductsParams> paramsProvider,
      Provider<CatalogProductsInteractor> interactorProvider,
      Provider<CatalogNavigator> navigatorProvider,
      Provider<ResourceManager> resourcesProvider) {
    return new CatalogProductsViewModel_Factory(paramsProvider, interactorProvider, navigatorProvider, resourcesProvider);
  }

  public static CatalogProductsViewModel newInstance(CatalogProductsParams params, CatalogProductsInteractor interactor, CatalogNavigator navigator, ResourceManager resources) {
    return new CatalogProductsViewModel(params, interactor, navigator, resources);
  }
}

/*
 * Dagger factory for ProductsPresenter. It takes a view state, a product loader, a recipe
 * identifier and a navigator from four Providers and passes them to the presenter's constructor.
 * The identifier comes from a plain String provider, so the presenter receives whatever String
 * that binding supplies.
 */
package ru.talbevia.recipes.ui.fragment.cooking;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.recipes.ui.fragment.cooking.interactor.ProductLoader;
import ru.talbevia.recipes.ui.navigator.RecipesNavigator;

public final class ProductsPresenter_Factory implements Factory<ProductsPresenter> {
  private final Provider<ProductsViewState> viewStateProvider;

  private final Provider<ProductLoader> productLoaderProvider;

  private final Provider<String> recipeIdProvider;

  private final Provider<RecipesNavigator> navigatorProvider;

  public ProductsPresenter_Factory(Provider<ProductsViewState> viewStateProvider,
      Provider<ProductLoader> productLoaderProvider, Provider<String> recipeIdProvider,
      Provider<RecipesNavigator> navigatorProvider) {
    this.viewStateProvider = viewStateProvider;
    this.productLoaderProvider = productLoaderProvider;
    this.recipeIdProvider = recipeIdProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ProductsPresenter get() {
    // All four providers are queried on each call, in constructor order, and a new presenter is
    // returned every time.
    return newInstance(viewStateProvider.get(), productLoaderProvider.get(), recipeIdProvider.get(), navigatorProvider.get());
  }

  public static ProductsPresenter_Factory create(Provider<ProductsViewState> viewStateProvider,
      Provider<ProductLoader> productLoaderProvider, Provider<String> recipeIdProvider,
      Provider<RecipesNavigator> navigatorProvider) {
    return new ProductsPresenter_Factory(viewStateProvider, productLoaderProvider, recipeIdProvider, navigatorProvider);
  }

  /**
   * Constructs the presenter from ready values, and recipeId is its only String argument.
   */
  public static ProductsPresenter newInstance(ProductsViewState viewState,
      ProductLoader productLoader, String recipeId, RecipesNavigator navigator) {
    return new ProductsPresenter(viewState, productLoader, recipeId, navigator);
  }
}

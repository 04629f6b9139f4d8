/*
 * Creates CategoriesViewModel objects from a Navigator provider and a CategoriesLoader provider.
 * The providers are stored by the constructor or by create and are read only inside get(). get()
 * resolves the navigator first and the loader second, then forwards both to newInstance, which
 * alone calls the view model's constructor.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.categories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.ui.activity.main.Navigator;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.categories.interactor.CategoriesLoader;

public final class CategoriesViewModel_Factory implements Factory<CategoriesViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<CategoriesLoader> categoriesLoaderProvider;

  public CategoriesViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<CategoriesLoader> categoriesLoaderProvider) {
    this.navigatorProvider = navigatorProvider;
    this.categoriesLoaderProvider = categoriesLoaderProvider;
  }

  @Override
  public CategoriesViewModel get() {
    // Each call resolves both providers again, so whether view models share a navigator or loader
    // depends on how those providers are bound. The view model itself is always new, because
    // newInstance uses new.
    return newInstance(navigatorProvider.get(), categoriesLoaderProvider.get());
  }

  public static CategoriesViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<CategoriesLoader> categoriesLoaderProvider) {
    return new CategoriesViewModel_Factory(navigatorProvider, categoriesLoaderProvider);
  }

  public static CategoriesViewModel newInstance(Navigator navigator,
      CategoriesLoader categoriesLoader) {
    return new CategoriesViewModel(navigator, categoriesLoader);
  }
}

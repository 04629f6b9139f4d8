/*
 * Constructs CategoryDetailViewModel objects from a Navigator and a CategoryDetailLoader, each
 * taken from its own provider. The constructor and create only store the providers. get() resolves
 * the navigator, then the loader, and passes both to newInstance, so both are obtained again from
 * their providers each time a view model is built.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.categorydetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.ui.activity.main.Navigator;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.categorydetail.interactor.CategoryDetailLoader;

public final class CategoryDetailViewModel_Factory implements Factory<CategoryDetailViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<CategoryDetailLoader> categoryDetailLoaderProvider;

  public CategoryDetailViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<CategoryDetailLoader> categoryDetailLoaderProvider) {
    this.navigatorProvider = navigatorProvider;
    this.categoryDetailLoaderProvider = categoryDetailLoaderProvider;
  }

  @Override
  public CategoryDetailViewModel get() {
    // Every call returns a new view model because newInstance always uses new. The navigator and
    // loader are whatever their providers return at that moment.
    return newInstance(navigatorProvider.get(), categoryDetailLoaderProvider.get());
  }

  public static CategoryDetailViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<CategoryDetailLoader> categoryDetailLoaderProvider) {
    return new CategoryDetailViewModel_Factory(navigatorProvider, categoryDetailLoaderProvider);
  }

  public static CategoryDetailViewModel newInstance(Navigator navigator,
      CategoryDetailLoader categoryDetailLoader) {
    return new CategoryDetailViewModel(navigator, categoryDetailLoader);
  }
}

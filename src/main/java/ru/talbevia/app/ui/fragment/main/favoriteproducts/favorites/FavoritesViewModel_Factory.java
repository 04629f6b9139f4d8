/*
 * Builds FavoritesViewModel from a Navigator and a FavoritesLoader, each taken from its own
 * Provider at the moment get runs.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.favorites;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.ui.activity.main.Navigator;
import ru.talbevia.app.ui.fragment.main.favoriteproducts.favorites.interactor.FavoritesLoader;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<FavoritesLoader> favoritesLoaderProvider;

  public FavoritesViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<FavoritesLoader> favoritesLoaderProvider) {
    this.navigatorProvider = navigatorProvider;
    this.favoritesLoaderProvider = favoritesLoaderProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // Both providers are resolved on every call, navigator first and then loader; this factory
    // keeps no instance, so whether the same objects come back depends only on the providers.
    return newInstance(navigatorProvider.get(), favoritesLoaderProvider.get());
  }

  public static FavoritesViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<FavoritesLoader> favoritesLoaderProvider) {
    return new FavoritesViewModel_Factory(navigatorProvider, favoritesLoaderProvider);
  }

  /**
   * Skips the providers so a caller that already holds both dependencies can construct the view
   * model directly; the arguments are passed on unchecked.
   */
  public static FavoritesViewModel newInstance(Navigator navigator, FavoritesLoader loader) {
    return new FavoritesViewModel(navigator, loader);
  }
}

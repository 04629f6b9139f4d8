/*
 * Supplies a ViewModelProvider.Factory built by
 * FavoriteProductsModule.availableProductsViewModelFactory. The AvailableProductsViewModel
 * provider, field detailViewModelProvider, is passed in unresolved, and the module method decides
 * how it is used. The result is checked for null, so a module method that returns null fails at
 * injection time rather than later.
 */
package ru.talbevia.favoriteproducts;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talbevia.favoriteproducts.ui.fragments.availableproducts.AvailableProductsViewModel;

public final class FavoriteProductsModule_AvailableProductsViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final FavoriteProductsModule module;

  private final Provider<AvailableProductsViewModel> detailViewModelProvider;

  public FavoriteProductsModule_AvailableProductsViewModelFactoryFactory(
      FavoriteProductsModule module,
      Provider<AvailableProductsViewModel> detailViewModelProvider) {
    this.module = module;
    this.detailViewModelProvider = detailViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Neither a view model nor a factory is cached, and each call asks the module again.
    return availableProductsViewModelFactory(module, detailViewModelProvider);
  }

  public static FavoriteProductsModule_AvailableProductsViewModelFactoryFactory create(
      FavoriteProductsModule module,
      Provider<AvailableProductsViewModel> detailViewModelProvider) {
    return new FavoriteProductsModule_AvailableProductsViewModelFactoryFactory(module,
        detailViewModelProvider);
  }

  public static ViewModelProvider.Factory availableProductsViewModelFactory(
      FavoriteProductsModule instance,
      Provider<AvailableProductsViewModel> detailViewModelProvider) {
    // Wraps the module call so that a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.availableProductsViewModelFactory(detailViewModelProvider));
  }
}

/*
 * Provides Dagger with a ViewModelProvider.Factory obtained from
 * FavoriteProductsModule.availableProductViewModelFactory. The provider of
 * AvailableProductViewModel, stored as detailViewModelProvider, is handed over without being
 * resolved. The module method is therefore what decides when a view model is produced. A null
 * return from the module makes the static helper throw rather than return null.
 */
package ru.talbevia.favoriteproducts;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talbevia.favoriteproducts.ui.fragments.availableproduct.AvailableProductViewModel;

public final class FavoriteProductsModule_AvailableProductViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final FavoriteProductsModule module;

  private final Provider<AvailableProductViewModel> detailViewModelProvider;

  public FavoriteProductsModule_AvailableProductViewModelFactoryFactory(
      FavoriteProductsModule module,
      Provider<AvailableProductViewModel> detailViewModelProvider) {
    this.module = module;
    this.detailViewModelProvider = detailViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Delegates on every call, so the module method runs each time this factory's get() is used.
    return availableProductViewModelFactory(module, detailViewModelProvider);
  }

  public static FavoriteProductsModule_AvailableProductViewModelFactoryFactory create(
      FavoriteProductsModule module,
      Provider<AvailableProductViewModel> detailViewModelProvider) {
    return new FavoriteProductsModule_AvailableProductViewModelFactoryFactory(module,
        detailViewModelProvider);
  }

  public static ViewModelProvider.Factory availableProductViewModelFactory(
      FavoriteProductsModule instance,
      Provider<AvailableProductViewModel> detailViewModelProvider) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.availableProductViewModelFactory(detailViewModelProvider));
  }
}

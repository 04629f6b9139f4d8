/*
 * Supplies Dagger with a ViewModelProvider.Factory from
 * FavoriteProductsModule.productsTabviewModelFactory, with the lowercase "view" spelling matching
 * the module method. The ProductsTabViewModel provider, stored as detailViewModelProvider, is
 * passed through without being resolved, leaving the module to decide when view models are made. A
 * null factory from the module is rejected with an exception.
 */
package ru.talbevia.favoriteproducts;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talbevia.favoriteproducts.ui.fragments.productstab.ProductsTabViewModel;

public final class FavoriteProductsModule_ProductsTabviewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final FavoriteProductsModule module;

  private final Provider<ProductsTabViewModel> detailViewModelProvider;

  public FavoriteProductsModule_ProductsTabviewModelFactoryFactory(
      FavoriteProductsModule module,
      Provider<ProductsTabViewModel> detailViewModelProvider) {
    this.module = module;
    this.detailViewModelProvider = detailViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Delegates every call to the module, so caching, if any, is the caller's scoping.
    return productsTabviewModelFactory(module, detailViewModelProvider);
  }

  public static FavoriteProductsModule_ProductsTabviewModelFactoryFactory create(
      FavoriteProductsModule module,
      Provider<ProductsTabViewModel> detailViewModelProvider) {
    return new FavoriteProductsModule_ProductsTabviewModelFactoryFactory(module,
        detailViewModelProvider);
  }

  public static ViewModelProvider.Factory productsTabviewModelFactory(
      FavoriteProductsModule instance,
      Provider<ProductsTabViewModel> detailViewModelProvider) {
    // Null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.productsTabviewModelFactory(detailViewModelProvider));
  }
}

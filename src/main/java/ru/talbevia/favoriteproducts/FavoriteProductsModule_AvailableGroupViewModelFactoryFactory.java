/*
 * Adapts FavoriteProductsModule's availableGroupViewModelFactory method for dependency injection.
 * It keeps the module and a provider of AvailableGroupViewModel, and each get passes them to that
 * method and returns the resulting ViewModelProvider.Factory. DaggerFavoriteProductsComponentImpl
 * calls the static method directly, so both paths share the same null check.
 */
package ru.talbevia.favoriteproducts;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talbevia.favoriteproducts.ui.fragments.availablegroup.AvailableGroupViewModel;

public final class FavoriteProductsModule_AvailableGroupViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final FavoriteProductsModule module;

  private final Provider<AvailableGroupViewModel> detailViewModelProvider;

  public FavoriteProductsModule_AvailableGroupViewModelFactoryFactory(
      FavoriteProductsModule module,
      Provider<AvailableGroupViewModel> detailViewModelProvider) {
    this.module = module;
    this.detailViewModelProvider = detailViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return availableGroupViewModelFactory(module, detailViewModelProvider);
  }

  public static FavoriteProductsModule_AvailableGroupViewModelFactoryFactory create(
      FavoriteProductsModule module,
      Provider<AvailableGroupViewModel> detailViewModelProvider) {
    return new FavoriteProductsModule_AvailableGroupViewModelFactoryFactory(module, detailViewModelProvider);
  }

  public static ViewModelProvider.Factory availableGroupViewModelFactory(
      FavoriteProductsModule instance,
      Provider<AvailableGroupViewModel> detailViewModelProvider) {
    // The provider is passed on without being resolved, so no view model is created by this call.
    // A null from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.availableGroupViewModelFactory(detailViewModelProvider));
  }
}

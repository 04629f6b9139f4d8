/*
 * Supplies Dagger with a ViewModelProvider.Factory by delegating to
 * FavoriteProductsModule.availableGroupsViewModelFactory. The AvailableGroupsViewModel provider,
 * held as detailViewModelProvider, is passed along unresolved. The module method therefore
 * controls when and how often a view model is obtained from it. The module's return value is
 * checked, and a null result throws instead of reaching callers.
 */
package ru.talbevia.favoriteproducts;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talbevia.favoriteproducts.ui.fragments.availablegroups.AvailableGroupsViewModel;

public final class FavoriteProductsModule_AvailableGroupsViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final FavoriteProductsModule module;

  private final Provider<AvailableGroupsViewModel> detailViewModelProvider;

  public FavoriteProductsModule_AvailableGroupsViewModelFactoryFactory(
      FavoriteProductsModule module,
      Provider<AvailableGroupsViewModel> detailViewModelProvider) {
    this.module = module;
    this.detailViewModelProvider = detailViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The provider itself is passed, not provider.get(), so no view model is created at this
    // point.
    return availableGroupsViewModelFactory(module, detailViewModelProvider);
  }

  public static FavoriteProductsModule_AvailableGroupsViewModelFactoryFactory create(
      FavoriteProductsModule module,
      Provider<AvailableGroupsViewModel> detailViewModelProvider) {
    return new FavoriteProductsModule_AvailableGroupsViewModelFactoryFactory(module,
        detailViewModelProvider);
  }

  public static ViewModelProvider.Factory availableGroupsViewModelFactory(
      FavoriteProductsModule instance,
      Provider<AvailableGroupsViewModel> detailViewModelProvider) {
    // checkNotNullFromProvides rejects a null from the module method with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.availableGroupsViewModelFactory(detailViewModelProvider));
  }
}

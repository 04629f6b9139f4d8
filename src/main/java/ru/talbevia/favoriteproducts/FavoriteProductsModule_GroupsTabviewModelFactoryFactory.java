/*
 * Provides a ViewModelProvider.Factory for GroupsTabViewModel by calling
 * FavoriteProductsModule.groupsTabviewModelFactory, with the lowercase "view" spelling kept to
 * match that method. The view model provider, field detailViewModelProvider, is handed through
 * unresolved, so the module chooses when to create view models. A null result from the module
 * throws.
 */
package ru.talbevia.favoriteproducts;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talbevia.favoriteproducts.ui.fragments.groupstab.GroupsTabViewModel;

public final class FavoriteProductsModule_GroupsTabviewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final FavoriteProductsModule module;

  private final Provider<GroupsTabViewModel> detailViewModelProvider;

  public FavoriteProductsModule_GroupsTabviewModelFactoryFactory(
      FavoriteProductsModule module,
      Provider<GroupsTabViewModel> detailViewModelProvider) {
    this.module = module;
    this.detailViewModelProvider = detailViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Runs the module method on each call, and nothing is stored between calls.
    return groupsTabviewModelFactory(module, detailViewModelProvider);
  }

  public static FavoriteProductsModule_GroupsTabviewModelFactoryFactory create(
      FavoriteProductsModule module,
      Provider<GroupsTabViewModel> detailViewModelProvider) {
    return new FavoriteProductsModule_GroupsTabviewModelFactoryFactory(module,
        detailViewModelProvider);
  }

  public static ViewModelProvider.Factory groupsTabviewModelFactory(
      FavoriteProductsModule instance,
      Provider<GroupsTabViewModel> detailViewModelProvider) {
    // Guards against a null return from the module method with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.groupsTabviewModelFactory(detailViewModelProvider));
  }
}

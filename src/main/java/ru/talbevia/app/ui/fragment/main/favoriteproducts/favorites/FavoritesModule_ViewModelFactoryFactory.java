/*
 * Supplies the ViewModelProvider.Factory for the favorites screen by passing the
 * FavoritesViewModel provider, still unresolved, to FavoritesModule.viewModelFactory, so the
 * module decides when view models get built.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.favorites;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritesModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final FavoritesModule module;

  private final Provider<FavoritesViewModel> detailViewModelProvider;

  public FavoritesModule_ViewModelFactoryFactory(FavoritesModule module,
      Provider<FavoritesViewModel> detailViewModelProvider) {
    this.module = module;
    this.detailViewModelProvider = detailViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Nothing is cached here, so each get calls the module method again.
    return viewModelFactory(module, detailViewModelProvider);
  }

  public static FavoritesModule_ViewModelFactoryFactory create(FavoritesModule module,
      Provider<FavoritesViewModel> provider) {
    return new FavoritesModule_ViewModelFactoryFactory(module, provider);
  }

  public static ViewModelProvider.Factory viewModelFactory(FavoritesModule module,
      Provider<FavoritesViewModel> detailViewModelProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so a null factory fails
    // at this point instead of inside ViewModelProvider later.
    return Preconditions.checkNotNullFromProvides(module.viewModelFactory(detailViewModelProvider));
  }
}

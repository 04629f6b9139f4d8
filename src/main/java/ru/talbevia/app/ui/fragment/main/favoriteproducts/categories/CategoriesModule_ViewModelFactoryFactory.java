/*
 * Exposes CategoriesModule's viewModelFactory method as an injectable source of
 * ViewModelProvider.Factory. The module instance and a CategoriesViewModel provider are stored
 * once. Each get() passes the module that provider rather than a resolved view model, so the
 * returned factory decides when view models are created.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.categories;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoriesModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final CategoriesModule module;

  private final Provider<CategoriesViewModel> detailViewModelProvider;

  public CategoriesModule_ViewModelFactoryFactory(CategoriesModule module,
      Provider<CategoriesViewModel> detailViewModelProvider) {
    this.module = module;
    this.detailViewModelProvider = detailViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelFactory(module, detailViewModelProvider);
  }

  public static CategoriesModule_ViewModelFactoryFactory create(CategoriesModule module,
      Provider<CategoriesViewModel> detailViewModelProvider) {
    return new CategoriesModule_ViewModelFactoryFactory(module, detailViewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(CategoriesModule module,
      Provider<CategoriesViewModel> detailViewModelProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null factory fails here instead of later inside ViewModelProvider.
    return Preconditions.checkNotNullFromProvides(module.viewModelFactory(detailViewModelProvider));
  }
}

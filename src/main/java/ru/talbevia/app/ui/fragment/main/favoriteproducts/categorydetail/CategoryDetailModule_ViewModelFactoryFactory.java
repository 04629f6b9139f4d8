/*
 * Exposes CategoryDetailModule's viewModelFactory method as an injectable source of
 * ViewModelProvider.Factory for CategoryDetailViewModel. It keeps the module and a view model
 * provider. On every get() it hands the unresolved provider to the module, so creating the view
 * model is left to the returned factory.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.categorydetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryDetailModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final CategoryDetailModule module;

  private final Provider<CategoryDetailViewModel> detailViewModelProvider;

  public CategoryDetailModule_ViewModelFactoryFactory(CategoryDetailModule module,
      Provider<CategoryDetailViewModel> detailViewModelProvider) {
    this.module = module;
    this.detailViewModelProvider = detailViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelFactory(module, detailViewModelProvider);
  }

  public static CategoryDetailModule_ViewModelFactoryFactory create(CategoryDetailModule module,
      Provider<CategoryDetailViewModel> detailViewModelProvider) {
    return new CategoryDetailModule_ViewModelFactoryFactory(module, detailViewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(CategoryDetailModule module,
      Provider<CategoryDetailViewModel> detailViewModelProvider) {
    // A null returned by the module is rejected by checkNotNullFromProvides with a
    // NullPointerException at this call, before the factory can reach ViewModelProvider.
    return Preconditions.checkNotNullFromProvides(module.viewModelFactory(detailViewModelProvider));
  }
}

/*
 * Provides the ViewModelProvider.Factory for the selection screen by giving
 * SelectionModule.viewModelFactory the SelectionViewModel provider without resolving it first.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.selection;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectionModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final SelectionModule module;

  private final Provider<SelectionViewModel> detailViewModelProvider;

  public SelectionModule_ViewModelFactoryFactory(SelectionModule module,
      Provider<SelectionViewModel> detailViewModelProvider) {
    this.module = module;
    this.detailViewModelProvider = detailViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // No result is stored, so every get goes back to the module method.
    return viewModelFactory(module, detailViewModelProvider);
  }

  public static SelectionModule_ViewModelFactoryFactory create(
      SelectionModule module, Provider<SelectionViewModel> provider) {
    return new SelectionModule_ViewModelFactoryFactory(module, provider);
  }

  public static ViewModelProvider.Factory viewModelFactory(SelectionModule module,
      Provider<SelectionViewModel> detailViewModelProvider) {
    // checkNotNullFromProvides throws when the module returns null, so a missing factory is caught
    // here rather than when a view model is first requested.
    return Preconditions.checkNotNullFromProvides(module.viewModelFactory(detailViewModelProvider));
  }
}

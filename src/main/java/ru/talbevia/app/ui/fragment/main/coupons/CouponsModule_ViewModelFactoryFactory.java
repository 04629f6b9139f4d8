/*
 * Exposes the ViewModelProvider.Factory built by CouponsModule. It passes along an unresolved
 * CouponsViewModel provider, so the module controls when the view model is created.
 */
package ru.talbevia.app.ui.fragment.main.coupons;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponsModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final CouponsModule module;

  private final Provider<CouponsViewModel> detailViewModelProvider;

  public CouponsModule_ViewModelFactoryFactory(CouponsModule module,
      Provider<CouponsViewModel> detailViewModelProvider) {
    this.module = module;
    this.detailViewModelProvider = detailViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call asks the module again. Whether the same factory object comes back depends on
    // CouponsModule.viewModelFactory.
    return viewModelFactory(module, detailViewModelProvider);
  }

  public static CouponsModule_ViewModelFactoryFactory create(CouponsModule module,
      Provider<CouponsViewModel> detailViewModelProvider) {
    return new CouponsModule_ViewModelFactoryFactory(module, detailViewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(CouponsModule instance,
      Provider<CouponsViewModel> detailViewModelProvider) {
    // A null return from the module method is rejected here with a NullPointerException instead of
    // being handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(detailViewModelProvider));
  }
}

/*
 * Exposes the ViewModelProvider.Factory that CouponModule builds. get() passes the module and the
 * CouponViewModel provider itself, not a resolved view model, to the module's viewModelFactory
 * method.
 */
package ru.talbevia.app.ui.fragment.main.coupon;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final CouponModule module;

  private final Provider<CouponViewModel> detailViewModelProvider;

  public CouponModule_ViewModelFactoryFactory(CouponModule module,
      Provider<CouponViewModel> detailViewModelProvider) {
    this.module = module;
    this.detailViewModelProvider = detailViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The provider is handed over unresolved, so the module decides when, and how often, a
    // CouponViewModel is created.
    return viewModelFactory(module, detailViewModelProvider);
  }

  public static CouponModule_ViewModelFactoryFactory create(CouponModule module,
      Provider<CouponViewModel> detailViewModelProvider) {
    return new CouponModule_ViewModelFactoryFactory(module, detailViewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(CouponModule instance,
      Provider<CouponViewModel> detailViewModelProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null factory never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(detailViewModelProvider));
  }
}

/*
 * Produces the ViewModelProvider.Factory for the shops-with-selected-coupon screen by calling the
 * module's viewModelFactory with a Provider of ShopsWithSelectedCouponViewModel. get() and the
 * static viewModelFactory share that one path.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.shopswithselectedcoupon;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopsWithSelectedCouponModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * The same module object is used for every get(), so any state it holds is shared across calls.
   */
  private final ShopsWithSelectedCouponModule module;

  private final Provider<ShopsWithSelectedCouponViewModel> shopsWithSelectedCouponViewModelProvider;

  public ShopsWithSelectedCouponModule_ViewModelFactoryFactory(
      ShopsWithSelectedCouponModule module,
      Provider<ShopsWithSelectedCouponViewModel> shopsWithSelectedCouponViewModelProvider) {
    this.module = module;
    this.shopsWithSelectedCouponViewModelProvider = shopsWithSelectedCouponViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelFactory(module, shopsWithSelectedCouponViewModelProvider);
  }

  public static ShopsWithSelectedCouponModule_ViewModelFactoryFactory create(
      ShopsWithSelectedCouponModule module,
      Provider<ShopsWithSelectedCouponViewModel> shopsWithSelectedCouponViewModelProvider) {
    return new ShopsWithSelectedCouponModule_ViewModelFactoryFactory(module, shopsWithSelectedCouponViewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(ShopsWithSelectedCouponModule instance,
      Provider<ShopsWithSelectedCouponViewModel> shopsWithSelectedCouponViewModelProvider) {
    // Only the Provider goes to the module, not a built ViewModel. A null result from the module
    // throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(shopsWithSelectedCouponViewModelProvider));
  }
}

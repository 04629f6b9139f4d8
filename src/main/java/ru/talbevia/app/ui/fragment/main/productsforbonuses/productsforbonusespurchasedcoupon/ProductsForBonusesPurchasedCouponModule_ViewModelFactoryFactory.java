/*
 * Supplies the ViewModelProvider.Factory for the purchased-coupon screen. get() passes the stored
 * module and a Provider of ProductsForBonusesPurchasedCouponViewModel to the static
 * viewModelFactory, which asks the module's viewModelFactory method for the result and checks that
 * it is not null. create is a static shortcut for the constructor.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchasedcoupon;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductsForBonusesPurchasedCouponModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ProductsForBonusesPurchasedCouponModule module;

  /**
   * Kept as a Provider and forwarded unchanged, so building the factory here never constructs the
   * ViewModel.
   */
  private final Provider<ProductsForBonusesPurchasedCouponViewModel> productsForBonusesPurchasedCouponViewModelProvider;

  public ProductsForBonusesPurchasedCouponModule_ViewModelFactoryFactory(
      ProductsForBonusesPurchasedCouponModule module,
      Provider<ProductsForBonusesPurchasedCouponViewModel> productsForBonusesPurchasedCouponViewModelProvider) {
    this.module = module;
    this.productsForBonusesPurchasedCouponViewModelProvider = productsForBonusesPurchasedCouponViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelFactory(module, productsForBonusesPurchasedCouponViewModelProvider);
  }

  public static ProductsForBonusesPurchasedCouponModule_ViewModelFactoryFactory create(
      ProductsForBonusesPurchasedCouponModule module,
      Provider<ProductsForBonusesPurchasedCouponViewModel> productsForBonusesPurchasedCouponViewModelProvider) {
    return new ProductsForBonusesPurchasedCouponModule_ViewModelFactoryFactory(module, productsForBonusesPurchasedCouponViewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(
      ProductsForBonusesPurchasedCouponModule instance,
      Provider<ProductsForBonusesPurchasedCouponViewModel> productsForBonusesPurchasedCouponViewModelProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // either yields a factory or fails at this point.
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(productsForBonusesPurchasedCouponViewModelProvider));
  }
}

/*
 * Builds CouponViewModel objects from a CouponParams value. The params provider is stored on
 * construction and read once per get() call.
 */
package ru.talbevia.app.ui.fragment.main.coupon;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.ui.fragment.main.coupon.model.CouponParams;

public final class CouponViewModel_Factory implements Factory<CouponViewModel> {
  private final Provider<CouponParams> paramsProvider;

  public CouponViewModel_Factory(Provider<CouponParams> paramsProvider) {
    this.paramsProvider = paramsProvider;
  }

  @Override
  public CouponViewModel get() {
    return newInstance(paramsProvider.get());
  }

  public static CouponViewModel_Factory create(Provider<CouponParams> paramsProvider) {
    return new CouponViewModel_Factory(paramsProvider);
  }

  /**
   * Direct route for callers that already hold a CouponParams. The value is passed to the
   * constructor as given.
   */
  public static CouponViewModel newInstance(CouponParams params) {
    return new CouponViewModel(params);
  }
}

package unnamed;

import ru.talbevia.pud.ui.fragment.coupons.couponDetail.CouponDetailViewModel;

/**
 * Turns a failure into an event on the view model's event channel; mode chooses the event type.
 */
public final class CouponErrorHandler implements DescriptorRenderer {

  public CouponErrorHandler(CouponDetailViewModel coupondetailviewmodel, int mode) {
    this.mode = mode;
    this.fragment = coupondetailviewmodel;
  }

  public final int mode;

  public final CouponDetailViewModel fragment;

  @Override
  public final Object invoke(Object throwable) {
    // Mode 1 sends a CouponEventMessage; 0 and every other value send a CouponEventResource with
    // the same mapped error.
    int i = mode;
    UnitValue unit = UnitValue.INSTANCE;
    CouponDetailViewModel coupondetailviewmodel = fragment;
    Throwable throwable1 = (Throwable)throwable;
    switch (i) {
      case 0: {
        // Null check: a null throwable throws NullPointerException before any event is sent.
        throwable1.getClass();
        coupondetailviewmodel.eventChannel.send(new CouponEventResource(ThrowableMapper.map(throwable1)));
        return unit;
      }
      
      case 1: {
        throwable1.getClass();
        coupondetailviewmodel.eventChannel.send(new CouponEventMessage(ThrowableMapper.map(throwable1)));
        return unit;
      }
      
      default: {
        throwable1.getClass();
        coupondetailviewmodel.eventChannel.send(new CouponEventResource(ThrowableMapper.map(throwable1)));
        return unit;
      }
    }
  }
}

/*
 * Error callback for a coupon-detail view model. It maps the throwable to a message with
 * ErrorMapper.map and posts an event on the view model's eventChannel. mode picks the event type:
 * 1 posts CouponEventMessage, while 0 and any other value post CouponEventResource. Every branch
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.talbevia.pud.core.ErrorMapper;
import ru.talbevia.pud.ui.fragment.coupons.couponDetail.CouponDetailViewModel;

public final class CouponErrorHandler implements Function1<Throwable, Unit> {

  public CouponErrorHandler(CouponDetailViewModel coupondetailviewmodel, int mode) {
    this.mode = mode;
    this.fragment = coupondetailviewmodel;
  }

  public final int mode;

  public final CouponDetailViewModel fragment;

  @Override
  public final Unit invoke(Throwable throwable) {
    int i = mode;
    Unit unit = Unit.INSTANCE;
    CouponDetailViewModel coupondetailviewmodel = fragment;
    Throwable throwable1 = throwable;
    switch (i) {
      case 0: {
        // A null throwable fails here with NullPointerException before anything is posted.
        throwable1.getClass();
        coupondetailviewmodel.eventChannel.post(new CouponEventResource(ErrorMapper.map(throwable1)));
        return unit;
      }
      
      case 1: {
        throwable1.getClass();
        coupondetailviewmodel.eventChannel.post(new CouponEventMessage(ErrorMapper.map(throwable1)));
        return unit;
      }
      
      default: {
        throwable1.getClass();
        coupondetailviewmodel.eventChannel.post(new CouponEventResource(ErrorMapper.map(throwable1)));
        return unit;
      }
    }
  }
}

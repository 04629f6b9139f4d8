/*
 * Zero-argument callback that posts a coupon event to the coupon detail view model's event channel
 * when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.talbevia.pud.ui.fragment.coupons.couponDetail.CouponDetailViewModel;

public final class CouponDetailClickAction implements Function0<Unit> {
    public final int variant;
    public final CouponDetailViewModel viewModel;

    public CouponDetailClickAction(CouponDetailViewModel couponDetailViewModel, int variant) {
        this.variant = variant;
        this.viewModel = couponDetailViewModel;
    }

    @Override
    public final Unit invoke() {
        int variant = this.variant;
        // Returns Unit, as a () -> Unit callback does.
        Unit unit = Unit.INSTANCE;
        CouponDetailViewModel couponDetailViewModel = this.viewModel;
        // The 0 branch and every other variant both post a fresh CouponEventResource built with
        // null, so the variant chosen at construction does not change what is sent.
        switch (variant) {
            case 0:
                couponDetailViewModel.eventChannel.post(new CouponEventResource(null));
                return unit;
            default:
                couponDetailViewModel.eventChannel.post(new CouponEventResource(null));
                return unit;
        }
    }
}

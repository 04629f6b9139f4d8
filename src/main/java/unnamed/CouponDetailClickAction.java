package unnamed;

import ru.talbevia.pud.ui.fragment.coupons.couponDetail.CouponDetailViewModel;

public final class CouponDetailClickAction implements NullaryFunction {
    public final int variant;
    public final CouponDetailViewModel viewModel;

    public CouponDetailClickAction(CouponDetailViewModel couponDetailViewModel, int variant) {
        this.variant = variant;
        this.viewModel = couponDetailViewModel;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        // Returns the VoidResult singleton so the call satisfies NullaryFunction's Object result.
        VoidResult unit = VoidResult.INSTANCE;
        CouponDetailViewModel couponDetailViewModel = this.viewModel;
        // Both variants post the same event with a null payload, so the variant value changes
        // nothing.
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

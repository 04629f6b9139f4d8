package ru.talbevia.pud.ui.fragment.coupons.couponDetail;

import ru.talbevia.pud.data.models.Coupon;

import unnamed.ArrangementUtils;
import unnamed.BinaryFunction;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.EmptyModifier;
import unnamed.ErrorReporter2;
import unnamed.Function0;
import unnamed.KProperty2;
import unnamed.Modifier2;
import unnamed.PainterResources;
import unnamed.TopBars;
import unnamed.UnitValue;

/**
 * Draws the coupon detail top bar. The title depends on which kind of coupon the fragment was
 * opened with.
 */
public final class CouponDetailScreenLambda implements BinaryFunction {
    public final CouponDetailFragment fragment;

    public CouponDetailScreenLambda(CouponDetailFragment couponDetailFragment) {
        this.fragment = couponDetailFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        KProperty2[] delegatedProperties = CouponDetailFragment.delegatedProperties;
        // A value of 2 in the low two bits means the input is unchanged. Bit 0 forces execution
        // anyway.
        boolean changed = (intValue & 3) != 2;
        int forceBit = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, changed)) {
            CouponDetailFragment couponDetailFragment = this.fragment;
            Coupon coupon = couponDetailFragment.getArgs().coupon;
            String string;
            if (coupon instanceof Coupon.MyCoupon) {
                string = couponDetailFragment.getString(2132017462);
            } else {
                // Only the two known coupon kinds get a title. Any other subtype goes to
                // throwNoWhenBranch, then returns null instead of Unit and draws nothing.
                if (!(coupon instanceof Coupon.PurchasableCoupon)) {
                    ErrorReporter2.throwNoWhenBranch();
                    return null;
                }
                string = couponDetailFragment.getString(2132017458);
            }
            Modifier2 modifier = ArrangementUtils.combine(EmptyModifier.instance, ArrangementUtils.defaultModifier);
            androidx.compose.ui.graphics.painter.a painter = PainterResources.painterResource(2131230957, composerImpl, 0);
            CouponDetailViewModel viewModel = couponDetailFragment.getViewModel();
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object remembered = composerImpl.rememberedValue();
            // The callback is recreated only for a new view model instance, which keeps TopBar's
            // argument stable between recompositions.
            if (viewModelChanged || remembered == ComposerEmpty.EMPTY) {
                remembered = new CouponDetailFragment$onViewCreated$1$1$1$1(viewModel);
                composerImpl.updateRememberedValue(remembered);
            }
            TopBars.TopBar(string, modifier, null, null, 0L, 0L, painter, (Function0) remembered, 0L, null, null, 0L, composerImpl, 2097152, 3900);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

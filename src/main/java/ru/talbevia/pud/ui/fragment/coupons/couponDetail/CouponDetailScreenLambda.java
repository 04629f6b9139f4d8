/*
 * Composes the top app bar of CouponDetailFragment. It takes the coupon from the fragment
 * arguments, picks a title string by coupon kind and loads the bar icon from a drawable resource.
 * It also passes a remembered back callback that calls the view model's navigateUp. That callback
 * is kept in the composition slot and rebuilt only when the view model instance changes.
 */
package ru.talbevia.pud.ui.fragment.coupons.couponDetail;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.talbevia.pud.data.models.Coupon;
import ru.talbevia.pud.ui.components.TopAppBarKt;

public final class CouponDetailScreenLambda implements Function2 {
    public final CouponDetailFragment fragment;

    public CouponDetailScreenLambda(CouponDetailFragment couponDetailFragment) {
        this.fragment = couponDetailFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Low two bits equal to 2 mean the caller reports no change, which lets shouldExecute skip
        // the body and keep the previously composed bar.
        boolean changed = (intValue & 3) != 2;
        int forceBit = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, forceBit)) {
            CouponDetailFragment couponDetailFragment = this.fragment;
            Coupon coupon = couponDetailFragment.getArgs().coupon;
            String string;
            if (coupon instanceof Coupon.MyCoupon) {
                string = couponDetailFragment.getString(2132017462);
            } else {
                // Only the two known coupon kinds get a title. Any other subtype throws.
                if (!(coupon instanceof Coupon.PurchasableCoupon)) {
                    throw new NoWhenBranchMatchedException();
                }
                string = couponDetailFragment.getString(2132017458);
            }
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            // painterResource is itself a composable call that goes through composerImpl, so it
            // belongs inside the executed branch like the other composer calls.
            Painter painter = PainterResources_androidKt.painterResource(2131230957, composerImpl, 0);
            var viewModel = couponDetailFragment.getViewModel();
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object remembered = composerImpl.rememberedValue();
            // Keyed on the view model instance: a new instance gets a lambda bound to it,
            // otherwise the stored lambda is reused so TopAppBar receives a stable callback.
            if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0<Unit>) () -> {
                    viewModel.navigateUp();
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(remembered);
            }
            TopAppBarKt.TopAppBar(string, modifier, painter, (Function0) remembered, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

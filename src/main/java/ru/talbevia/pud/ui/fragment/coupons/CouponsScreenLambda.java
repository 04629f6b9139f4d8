/*
 * Supplies the Compose content of CouponsFragment. When the composer decides to run the body, it
 * pulls the available-coupons and my-coupons view models, the purchase flag and the navigation
 * host out of the fragment's lazy delegates. It then remembers two navigation callbacks bound to
 * that host and hands everything to CouponsScreen. When the composer skips, earlier output stays
 * as it is. The two remembered callbacks occupy consecutive slots, so their order must not change
 * between compositions.
 */
package ru.talbevia.pud.ui.fragment.coupons;

import androidx.compose.runtime.Composer;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.talbevia.pud.ui.fragment.coupons.couponsList.available.AvailableCouponsViewModel;
import ru.talbevia.pud.ui.fragment.coupons.couponsList.my.MyCouponsViewModel;

import unnamed.CouponsScreenKt;
import unnamed.HostFragment;
import unnamed.PurchaseViewModel;

public final class CouponsScreenLambda implements Function2 {
    public final CouponsFragment fragment;

    public CouponsScreenLambda(CouponsFragment couponsFragment) {
        this.fragment = couponsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CouponsFragment couponsFragment = fragment;
        Lazy mNavigateViewModel$delegate = couponsFragment.navigationViewModel;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only a mask whose low two bits equal 2 counts as unchanged: 2 gives false, while 0 or 3
        // give true, and shouldExecute then weighs this with the force bit.
        boolean changed = (intValue & 3) != 2;
        int forceBit = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, forceBit)) {
            AvailableCouponsViewModel availableCouponsViewModel = (AvailableCouponsViewModel) couponsFragment.availableCouponsViewModel.getValue();
            MyCouponsViewModel myCouponsViewModel = (MyCouponsViewModel) couponsFragment.myCouponsViewModel.getValue();
            boolean purchaseEnabled = ((PurchaseViewModel) couponsFragment.purchaseViewModel.getValue()).enabled;
            HostFragment navigationHost = (HostFragment) mNavigateViewModel$delegate.getValue();
            boolean hostChanged = composerImpl.changedInstance(navigationHost);
            Object remembered = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // The callback is rebuilt only when a different host instance arrives or the slot is
            // still empty, so CouponsScreen sees the same callback instance across recompositions.
            if (hostChanged || remembered == emptyMarker) {
                remembered = new CouponsFragment$onCreateView$1$1$1$1(navigationHost);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 navigationAction = (Function0) remembered;
            HostFragment secondNavigationHost = (HostFragment) mNavigateViewModel$delegate.getValue();
            boolean secondHostChanged = composerImpl.changedInstance(secondNavigationHost);
            Object secondRemembered = composerImpl.rememberedValue();
            // This second slot is read right after the first; swapping the two blocks would make
            // each read the other's stored callback.
            if (secondHostChanged || secondRemembered == emptyMarker) {
                secondRemembered = new CouponsFragment$onCreateView$1$1$2$1(secondNavigationHost);
                composerImpl.updateRememberedValue(secondRemembered);
            }
            CouponsScreenKt.CouponsScreen(availableCouponsViewModel, myCouponsViewModel, purchaseEnabled, navigationAction, (Function0) secondRemembered, null, composerImpl, 72);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

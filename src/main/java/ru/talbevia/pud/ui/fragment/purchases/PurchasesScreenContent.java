/*
 * Supplies the Compose content of the purchases screen from its fragment. When the composer runs
 * it, it reads the cheques, bonus operations and purchases view models from the fragment and
 * passes them to PurchasesScreen along with an auth-click callback. The callback is kept in the
 * composer's remembered slot, so the same object is reused while the purchases view model stays
 * the same. When the change flags allow skipping and shouldExecute agrees, the whole body is
 * skipped.
 */
package ru.talbevia.pud.ui.fragment.purchases;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.talbevia.pud.ui.fragment.purchases.bonusOperations.BonusOperationsViewModel;
import ru.talbevia.pud.ui.fragment.purchases.cheques.ChequesViewModel;

import unnamed.PurchasesScreenKt;
import unnamed.PurchasesViewModel;

public final class PurchasesScreenContent implements Function2 {
    public final PurchasesFragment fragment;

    public PurchasesScreenContent(PurchasesFragment purchasesFragment) {
        this.fragment = purchasesFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the flags drive skipping: 2 there leaves the decision to
        // shouldExecute, while 0, 1 or 3 make isNotSkipped true. For intValue 2, isNotSkipped is
        // false and skipBit is 0.
        boolean isNotSkipped = (intValue & 3) != 2;
        int skipBit = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(isNotSkipped, skipBit)) {
            PurchasesFragment purchasesFragment = this.fragment;
            ChequesViewModel viewModel = purchasesFragment.getChequesViewModel();
            BonusOperationsViewModel viewModel2 = purchasesFragment.getOperationsViewModel();
            PurchasesViewModel empty = purchasesFragment.getPurchasesViewModel();
            boolean changed = composerImpl.changedInstance(empty);
            Object M = composerImpl.rememberedValue();
            // A new callback is built only when empty changed or the stored value is
            // Composer.Companion.getEmpty(). Otherwise the stored instance is passed on, and the screen sees the
            // same object across recompositions.
            if (changed || M == Composer.Companion.getEmpty()) {
                M = (Function0<Unit>) () -> {
                    empty.onAuthClicked();
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(M);
            }
            PurchasesScreenKt.PurchasesScreen(viewModel, viewModel2, (Function0) M, null, composerImpl, 72);
        } else {
            // Skipping keeps the previously emitted screen in place instead of calling
            // PurchasesScreen again.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

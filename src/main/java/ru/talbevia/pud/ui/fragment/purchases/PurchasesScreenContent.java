package ru.talbevia.pud.ui.fragment.purchases;

import ru.talbevia.pud.ui.fragment.purchases.bonusOperations.BonusOperationsViewModel;
import ru.talbevia.pud.ui.fragment.purchases.cheques.ChequesViewModel;

import unnamed.BinaryFunction;
import unnamed.ComposerEmpty;
import unnamed.EmptyImpl;
import unnamed.PurchasesScreenKt;
import unnamed.UnitValue;
import unnamed.at1;
import unnamed.ev1;
import unnamed.ii0;
import unnamed.ug2;

/**
 * Compose content for the purchases screen. It receives the composer and an int of change flags.
 */
public final class PurchasesScreenContent implements BinaryFunction {
    public final PurchasesFragment fragment;

    public PurchasesScreenContent(PurchasesFragment purchasesFragment) {
        this.fragment = purchasesFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ii0 composer = (ii0) obj;
        int intValue = (Integer) obj2;
        // The low two bits equal 2 when nothing is reported changed. Flags 2 give isNotSkipped
        // false; flags 0, 1 or 3 give true.
        boolean isNotSkipped = (intValue & 3) != 2;
        int skipBit = intValue & 1;
        ev1 composerImpl = (ev1) composer;
        if (composerImpl.P(skipBit, isNotSkipped)) {
            PurchasesFragment purchasesFragment = this.fragment;
            ChequesViewModel viewModel = (ChequesViewModel) purchasesFragment.chequesViewModel.getValue();
            BonusOperationsViewModel viewModel2 = (BonusOperationsViewModel) purchasesFragment.bonusOperationsViewModel.getValue();
            EmptyImpl empty = (EmptyImpl) purchasesFragment.emptyImpl.getValue();
            boolean changed = composerImpl.h(empty);
            Object M = composerImpl.M();
            // A new callback is built only when empty changed or the stored value is
            // ComposerEmpty.a. Otherwise the stored instance is passed on, and the screen sees the
            // same object across recompositions.
            if (changed || M == ComposerEmpty.a) {
                M = new PurchasesFragment$onCreateView$1$1$1$1(empty);
                composerImpl.g0(M);
            }
            PurchasesScreenKt.PurchasesScreen(viewModel, viewModel2, (at1) ((ug2) M), null, composerImpl, 72);
        } else {
            composerImpl.S();
        }
        return UnitValue.a;
    }
}

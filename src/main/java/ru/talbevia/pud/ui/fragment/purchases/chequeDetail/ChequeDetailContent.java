package ru.talbevia.pud.ui.fragment.purchases.chequeDetail;

import java.util.List;

import kotlin.collections.EmptyList;

import ru.talbevia.pud.data.models.Cheque;

import unnamed.BinaryFunction;
import unnamed.Callback;
import unnamed.ChequeDetailLayout;
import unnamed.ChequeHolder;
import unnamed.ComposerEmpty;
import unnamed.EffectRunner;
import unnamed.UnitValue;
import unnamed.at1;
import unnamed.ev1;
import unnamed.ho2;
import unnamed.ii0;
import unnamed.p15;

/**
 * Compose content lambda for the cheque detail screen. It takes the composer and the change flags
 * as untyped arguments and always returns UnitValue.INSTANCE.
 */
public final class ChequeDetailContent implements BinaryFunction {
    public final ChequeDetailFragment fragment;

    public ChequeDetailContent(ChequeDetailFragment chequeDetailFragment) {
        this.fragment = chequeDetailFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChequeDetailFragment this$0 = this.fragment;
        ho2 viewModel$delegate = this$0.viewModel;
        ii0 composer = (ii0) obj;
        int changedFlags = (Integer) obj2;
        // Only the low two bits count here. A value of 2 in them (for example flags 2 or 6) gives
        // false, while 0, 1 or 3 give true.
        boolean shouldCompose = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        ev1 composerImpl = (ev1) composer;
        // Skipped when the inputs are unchanged since the last composition
        if (!composerImpl.P(forceFlag, shouldCompose)) {
            composerImpl.S();
        } else {
            // These initial values apply until the first emission: an empty item list, and loading
            // set to true. So the layout starts in its loading state with no rows.
            p15 itemsState = EffectRunner.collectState(((ChequeDetailViewModel) viewModel$delegate.getValue()).items, EmptyList.INSTANCE, composerImpl, 48);
            p15 loadingState = EffectRunner.collectState(((ChequeDetailViewModel) viewModel$delegate.getValue()).isLoading, Boolean.TRUE, composerImpl, 48);
            Cheque cheque = ((ChequeHolder) this$0.viewModelProvider.getValue()).cheque;
            List list = (List) itemsState.getValue();
            boolean booleanValue = ((Boolean) loadingState.getValue()).booleanValue();
            ChequeDetailViewModel chequeViewModel = (ChequeDetailViewModel) viewModel$delegate.getValue();
            boolean changed = composerImpl.h(chequeViewModel);
            Object rememberedValue = composerImpl.M();
            // The callback is rebuilt when the check on the view model returns true or nothing is
            // stored yet, so it never captures an older view model instance.
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new ChequeDetailFragment$onCreateView$1$1$1$1(chequeViewModel);
                composerImpl.g0(rememberedValue);
            }
            ChequeDetailLayout.render(cheque, list, booleanValue, (at1) ((Callback) rememberedValue), null, composerImpl, Cheque.$stable);
        }
        return UnitValue.INSTANCE;
    }
}

package ru.talbevia.pud.ui.fragment.purchases.chequeDetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.talbevia.pud.data.models.Cheque;

import unnamed.Callback;
import unnamed.ChequeDetailLayout;
import unnamed.ChequeHolder;
import unnamed.EffectRunner;

/**
 * Compose content lambda for the cheque detail screen. It takes the composer and the change flags
 * as untyped arguments and always returns Unit.INSTANCE.
 */
public final class ChequeDetailContent implements Function2 {
    public final ChequeDetailFragment fragment;

    public ChequeDetailContent(ChequeDetailFragment chequeDetailFragment) {
        this.fragment = chequeDetailFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChequeDetailFragment this$0 = this.fragment;
        Lazy viewModel$delegate = this$0.viewModel;
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // Only the low two bits count here. A value of 2 in them (for example flags 2 or 6) gives
        // false, while 0, 1 or 3 give true.
        boolean shouldCompose = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        // Skipped when the inputs are unchanged since the last composition
        if (!composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            composerImpl.skipToGroupEnd();
        } else {
            // These initial values apply until the first emission: an empty item list, and loading
            // set to true. So the layout starts in its loading state with no rows.
            State itemsState = EffectRunner.collectState(((ChequeDetailViewModel) viewModel$delegate.getValue()).items, EmptyList.INSTANCE, composerImpl, 48);
            State loadingState = EffectRunner.collectState(((ChequeDetailViewModel) viewModel$delegate.getValue()).isLoading, Boolean.TRUE, composerImpl, 48);
            Cheque cheque = ((ChequeHolder) this$0.viewModelProvider.getValue()).cheque;
            List list = (List) itemsState.getValue();
            boolean booleanValue = ((Boolean) loadingState.getValue()).booleanValue();
            ChequeDetailViewModel chequeViewModel = (ChequeDetailViewModel) viewModel$delegate.getValue();
            boolean changed = composerImpl.changedInstance(chequeViewModel);
            Object rememberedValue = composerImpl.rememberedValue();
            // The callback is rebuilt when the check on the view model returns true or nothing is
            // stored yet, so it never captures an older view model instance.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ChequeDetailFragment$onCreateView$1$1$1$1(chequeViewModel);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ChequeDetailLayout.render(cheque, list, booleanValue, (Function0) ((Callback) rememberedValue), null, composerImpl, Cheque.$stable);
        }
        return Unit.INSTANCE;
    }
}

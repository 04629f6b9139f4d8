/*
 * Draws the cheque detail screen for a ChequeDetailFragment. Each call reads the fragment's view
 * model and turns its items and loading LiveData into Compose state. It passes them to
 * ChequeDetailLayout.render, together with the cheque from the fragment's arguments and a cached
 * navigate-up callback.
 */
package ru.talbevia.pud.ui.fragment.purchases.chequeDetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.FlowLiveDataConversions;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.talbevia.pud.data.models.Cheque;

import unnamed.ChequeDetailLayout;

/**
 * Compose content lambda for the cheque detail screen. It takes the composer and the change flags
 * as untyped arguments and always returns Unit.INSTANCE.
 */
public final class ChequeDetailContent implements Function2 {
    /**
     * The fragment is read on every invocation, so the view model and arguments are fetched at
     * composition time rather than captured here.
     */
    public final ChequeDetailFragment fragment;

    public ChequeDetailContent(ChequeDetailFragment chequeDetailFragment) {
        this.fragment = chequeDetailFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChequeDetailFragment this$0 = this.fragment;
        ChequeDetailViewModel viewModel = this$0.getViewModel();
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // Low two bits equal to 2 mean nothing changed and composition may be skipped: flags 2
        // give false, while 0 or 3 give true.
        boolean shouldCompose = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        // Skipped when the inputs are unchanged since the last composition
        if (!composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            composerImpl.skipToGroupEnd();
        } else {
            // The initial values, an empty list here and true for loading, are what render
            // receives until each LiveData emits.
            State itemsState = SnapshotStateKt.collectAsState(FlowLiveDataConversions.asFlow(viewModel.items), EmptyList.INSTANCE, null, composerImpl, 48, 2);
            State loadingState = SnapshotStateKt.collectAsState(FlowLiveDataConversions.asFlow(viewModel.isLoading), Boolean.TRUE, null, composerImpl, 48, 2);
            Cheque cheque = this$0.getArgs().cheque;
            List list = (List) itemsState.getValue();
            boolean booleanValue = ((Boolean) loadingState.getValue()).booleanValue();
            ChequeDetailViewModel chequeViewModel = viewModel;
            boolean changed = composerImpl.changedInstance(chequeViewModel);
            Object rememberedValue = composerImpl.rememberedValue();
            // The navigate-up callback is rebuilt only on first composition or when the view model
            // instance changes, so render gets the same lambda across recompositions.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ChequeDetailNavigateUp(chequeViewModel);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ChequeDetailLayout.render(cheque, list, booleanValue, (Function0) rememberedValue, null, composerImpl, Cheque.$stable);
        }
        return Unit.INSTANCE;
    }
}

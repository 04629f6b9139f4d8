package ru.talbevia.pud.ui.fragment.purchases.bonusOperations;

import androidx.compose.runtime.l;

import java.util.List;

import unnamed.AlignmentHolder;
import unnamed.Alignments;
import unnamed.ArrangementUtils;
import unnamed.BonusOperationsListContent;
import unnamed.BonusOperationsLoaded;
import unnamed.BonusOperationsLoading;
import unnamed.BonusOperationsNotice;
import unnamed.BonusOperationsRetry;
import unnamed.BonusOperationsUiState;
import unnamed.BooleanState;
import unnamed.BoxPolicy;
import unnamed.ComposeUpdater;
import unnamed.ComposeUtils;
import unnamed.ComposerEmpty;
import unnamed.DefaultConfig;
import unnamed.DividerComposable;
import unnamed.EmptyModifier;
import unnamed.ErrorReporter2;
import unnamed.LayoutModifiers;
import unnamed.MeasurePolicyHolder;
import unnamed.Modifier2;
import unnamed.ModifierScope;
import unnamed.NodeUpdater;
import unnamed.PaddingDimensions;
import unnamed.QualifierContext;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.StringResources;
import unnamed.SwitchingLambda;
import unnamed.ThemeHolder;
import unnamed.ai0;
import unnamed.at1;
import unnamed.ct1;
import unnamed.ev1;
import unnamed.hv;
import unnamed.if0;
import unnamed.ii0;
import unnamed.jv;
import unnamed.l50;
import unnamed.lb1;
import unnamed.oj3;
import unnamed.p15;
import unnamed.p94;
import unnamed.pj1;
import unnamed.qv3;
import unnamed.sr3;
import unnamed.ug2;
import unnamed.ux3;
import unnamed.w73;

/**
 * Bonus operations screen. It picks content from uiState: loading, retry, notice, or the loaded
 * list with pull-to-refresh.
 */
public abstract class BonusOperationsScreenKt {

    public static final void BonusOperationsScreen(BonusOperationsViewModel viewModel, at1 function0, Modifier2 modifier2, ii0 composer, int i) {
        int i2;
        Modifier2 resultModifier;
        viewModel.getClass();
        function0.getClass();
        ev1 composerImpl = (ev1) composer;
        composerImpl.Y(-1986209084);
        // viewModel's slot uses bits 1 and 2 of the flags. When the caller gave none, 4 means
        // changed and 2 means unchanged. Bit 8 chooses which comparison is used.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composerImpl.f(viewModel) : composerImpl.h(viewModel)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // function0 uses the next slot, bits 4 and 5, so 32 means changed and 16 means unchanged.
        if ((i & 48) == 0) {
            i2 |= composerImpl.h(function0) ? 32 : 16;
        }
        // 384 fills the modifier slot, bits 7 and 8, so modifier2 is never compared.
        int i3 = i2 | 384;
        // 147 keeps bit 0 and the high bit of each of the three slots. 146 = 2 + 16 + 128 means
        // every slot reported unchanged.
        if (composerImpl.P(i3 & 1, (i3 & 147) != 146)) {
            ThemeHolder repeatTheme = (ThemeHolder) composerImpl.j(DefaultConfig.a);
            p15 loadStateFlow = l.a(viewModel.uiState, composerImpl);
            BooleanState bonusOperationsList = l.a(viewModel.operations, composerImpl);
            p15 refreshing = l.a(viewModel.isRefreshing, composerImpl);
            boolean booleanValue = (Boolean) refreshing.getValue();
            // Either the viewModel slot says changed, or bit 8 is set and the comparison reports a
            // difference.
            boolean viewModelChanged = (i3 & 14) == 4 || ((i3 & 8) != 0 && composerImpl.h(viewModel));
            Object M = composerImpl.M();
            ux3 composerEmpty = ComposerEmpty.a;
            // The refresh callback is rebuilt only for a changed viewModel or an empty slot, so
            // pullRefreshState keeps the same callback otherwise.
            if (viewModelChanged || M == composerEmpty) {
                M = new BonusOperationsScreenKt$BonusOperationsScreen$pullRefreshState$1$1(viewModel);
                composerImpl.g0(M);
            }
            ModifierScope pullRefreshState = w73.q(booleanValue, (at1) ((ug2) M), composerImpl);
            BonusOperationsUiState state = (BonusOperationsUiState) loadStateFlow.getValue();
            EmptyModifier emptyModifier = EmptyModifier.instance;
            if (state instanceof BonusOperationsLoading) {
                composerImpl.X(610164870);
                LayoutModifiers.d((Boolean) refreshing.getValue(), pullRefreshState, null, 0.0F, composerImpl, 64);
                composerImpl.p(false);
            } else if (state instanceof BonusOperationsRetry) {
                composerImpl.X(610349599);
                // Shifting by 3 moves function0's slot bits 16 and 32 down to 2 and 4, the first
                // slot of the callee. Bit 8 becomes 1 and is masked out by 14.
                SpacerComposable.b(function0, null, 0.0F, null, composerImpl, i3 >> 3 & 14, 14);
                composerImpl.p(false);
            } else if (state instanceof BonusOperationsNotice) {
                composerImpl.X(610453728);
                boolean refreshingState = (Boolean) refreshing.getValue();
                androidx.compose.runtime.internal.a success = ArrangementUtils.c;
                BonusOperationsUiState value2 = (BonusOperationsUiState) loadStateFlow.getValue();
                value2.getClass();
                l50.j(refreshingState, pullRefreshState, success, null, ((BonusOperationsNotice) value2).data, composerImpl, 448, 8);
                composerImpl.p(false);
            } else {
                // An unknown state closes its group, reports through ErrorReporter2.b and returns.
                // The restart lambda below is then never set.
                if (!(state instanceof BonusOperationsLoaded)) {
                    composerImpl.X(-1781430589);
                    composerImpl.p(false);
                    ErrorReporter2.b();
                    return;
                }
                composerImpl.X(610830874);
                Modifier2 refreshModifier = androidx.compose.material.pullrefresh.a.a(emptyModifier, pullRefreshState);
                jv step = Alignments.c_2;
                MeasurePolicyHolder boxPolicy = BoxPolicy.c(step, false);
                int hashCode = Long.hashCode(composerImpl.T);
                qv3 localMap = composerImpl.l();
                Modifier2 modifier = ComposeUtils.N(composerImpl, refreshModifier);
                ai0.h0.getClass();
                composerImpl.a0();
                boolean inserting = composerImpl.S;
                lb1 factory = androidx.compose.ui.node.b.T;
                // Create a new layout node when inserting, otherwise reuse the existing one
                if (inserting) {
                    composerImpl.k(factory);
                } else {
                    composerImpl.j0();
                }
                if0 setMeasurePolicy = Alignments.y;
                ComposeUpdater.x(composerImpl, setMeasurePolicy, boxPolicy);
                if0 setLocalMap = Alignments.x;
                ComposeUpdater.x(composerImpl, setLocalMap, localMap);
                Integer compositeKey = hashCode;
                if0 setCompositeKey = Alignments.z;
                ComposeUpdater.x(composerImpl, setCompositeKey, compositeKey);
                ComposeUpdater.v(composerImpl);
                if0 setModifier = Alignments.w;
                ComposeUpdater.x(composerImpl, setModifier, modifier);
                Alignments alignments = Alignments.u;
                // An empty list shows a message inside a nested box instead of the list. The
                // refresh indicator after this branch is drawn in both cases.
                if (((List) bonusOperationsList.getValue()).isEmpty()) {
                    composerImpl.X(750901131);
                    Modifier2 modifier22 = LayoutModifiers.G(SizeModifiers.b, LayoutModifiers.A(composerImpl));
                    MeasurePolicyHolder measurePolicy = BoxPolicy.c(step, false);
                    int hashCode1 = Long.hashCode(composerImpl.T);
                    qv3 localMap1 = composerImpl.l();
                    Modifier2 modifier1 = ComposeUtils.N(composerImpl, modifier22);
                    composerImpl.a0();
                    if (composerImpl.S) {
                        composerImpl.k(factory);
                    } else {
                        composerImpl.j0();
                    }
                    ComposeUpdater.x(composerImpl, setMeasurePolicy, measurePolicy);
                    ComposeUpdater.x(composerImpl, setLocalMap, localMap1);
                    NodeUpdater.x(hashCode1, composerImpl, setCompositeKey, composerImpl);
                    ComposeUpdater.x(composerImpl, setModifier, modifier1);
                    String str = StringResources.H(composerImpl, 2132017747);
                    PaddingDimensions padding = repeatTheme.e;
                    oj3.d(str, QualifierContext.h(29.0F, 116.0F, 29.0F, 8), null, null, 0L, composerImpl, 0, 28);
                    // p(true) closes the nested node and p(false) closes the group from
                    // X(750901131). They must mirror the opening order.
                    composerImpl.p(true);
                    composerImpl.p(false);
                } else {
                    composerImpl.X(751689523);
                    pj1 sizeModifier = SizeModifiers.b;
                    AlignmentHolder alignment = ComposeUtils.c_2;
                    hv horizontalAlignment = Alignments.p;
                    PaddingDimensions padding = repeatTheme.e;
                    sr3 contentPadding = new sr3(29.0F, 22.0F, 29.0F, 22.0F);
                    // Because 384 is always set in i3, the masked value is 384 or 896, never 256,
                    // so the first term is false. The content is rebuilt only when the operations
                    // state or theme changed, or the slot is empty.
                    boolean changed = (i3 & 896) == 256 | composerImpl.f(bonusOperationsList) | composerImpl.h(repeatTheme);
                    Object listContent = composerImpl.M();
                    if (changed || listContent == composerEmpty) {
                        listContent = new BonusOperationsListContent(bonusOperationsList, repeatTheme);
                        composerImpl.g0(listContent);
                    }
                    l50.m(221190, 458, alignment, horizontalAlignment, composerImpl, null, (ct1) listContent, sizeModifier, contentPadding, null, null, false);
                    composerImpl.p(false);
                }
                // This is the last child of the box, so the indicator is drawn above the list or
                // the empty message.
                DividerComposable.b((Boolean) refreshing.getValue(), pullRefreshState, alignments.b(emptyModifier, Alignments.d), composerImpl, 64, 0);
                // Closes the outer box node, then the group from X(610830874).
                composerImpl.p(true);
                composerImpl.p(false);
            }
            // When the body ran, emptyModifier is handed to the restart lambda. When it was
            // skipped, the caller's modifier2 is kept.
            resultModifier = emptyModifier;
        } else {
            composerImpl.S();
            resultModifier = modifier2;
        }
        // The restart lambda gets the original flags i, not i3, so a restart recomputes the change
        // bits.
        p94 repeatJob = composerImpl.t();
        if (repeatJob != null) {
            repeatJob.d = new SwitchingLambda(i, 5, viewModel, function0, resultModifier);
        }
    }
}

package ru.talbevia.pud.ui.fragment.purchases.bonusOperations;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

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
import unnamed.DefaultConfig;
import unnamed.DividerComposable;
import unnamed.ErrorReporter2;
import unnamed.LayoutModifiers;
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
import unnamed.l50;
import unnamed.oj3;
import unnamed.ug2;
import unnamed.w73;

/**
 * Bonus operations screen. It picks content from uiState: loading, retry, notice, or the loaded
 * list with pull-to-refresh.
 */
public abstract class BonusOperationsScreenKt {

    public static final void BonusOperationsScreen(BonusOperationsViewModel viewModel, Function0 function0, Modifier modifier2, Composer composer, int i) {
        int i2;
        Modifier resultModifier;
        viewModel.getClass();
        function0.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1986209084);
        // viewModel's slot uses bits 1 and 2 of the flags. When the caller gave none, 4 means
        // changed and 2 means unchanged. Bit 8 chooses which comparison is used.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // function0 uses the next slot, bits 4 and 5, so 32 means changed and 16 means unchanged.
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(function0) ? 32 : 16;
        }
        // 384 fills the modifier slot, bits 7 and 8, so modifier2 is never compared.
        int i3 = i2 | 384;
        // 147 keeps bit 0 and the high bit of each of the three slots. 146 = 2 + 16 + 128 means
        // every slot reported unchanged.
        if (composerImpl.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            ThemeHolder repeatTheme = (ThemeHolder) composerImpl.consume(DefaultConfig.a);
            State loadStateFlow = l.a(viewModel.uiState, composerImpl);
            BooleanState bonusOperationsList = l.a(viewModel.operations, composerImpl);
            State refreshing = l.a(viewModel.isRefreshing, composerImpl);
            boolean booleanValue = (Boolean) refreshing.getValue();
            // Either the viewModel slot says changed, or bit 8 is set and the comparison reports a
            // difference.
            boolean viewModelChanged = (i3 & 14) == 4 || ((i3 & 8) != 0 && composerImpl.changedInstance(viewModel));
            Object M = composerImpl.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            // The refresh callback is rebuilt only for a changed viewModel or an empty slot, so
            // pullRefreshState keeps the same callback otherwise.
            if (viewModelChanged || M == composerEmpty) {
                M = new BonusOperationsScreenKt$BonusOperationsScreen$pullRefreshState$1$1(viewModel);
                composerImpl.updateRememberedValue(M);
            }
            ModifierScope pullRefreshState = w73.q(booleanValue, (Function0) ((ug2) M), composerImpl);
            BonusOperationsUiState state = (BonusOperationsUiState) loadStateFlow.getValue();
            EmptyModifier emptyModifier = Modifier.Companion;
            if (state instanceof BonusOperationsLoading) {
                composerImpl.startReplaceGroup(610164870);
                LayoutModifiers.d((Boolean) refreshing.getValue(), pullRefreshState, null, 0.0F, composerImpl, 64);
                composerImpl.endReplaceGroup();
            } else if (state instanceof BonusOperationsRetry) {
                composerImpl.startReplaceGroup(610349599);
                // Shifting by 3 moves function0's slot bits 16 and 32 down to 2 and 4, the first
                // slot of the callee. Bit 8 becomes 1 and is masked out by 14.
                SpacerComposable.b(function0, null, 0.0F, null, composerImpl, i3 >> 3 & 14, 14);
                composerImpl.endReplaceGroup();
            } else if (state instanceof BonusOperationsNotice) {
                composerImpl.startReplaceGroup(610453728);
                boolean refreshingState = (Boolean) refreshing.getValue();
                androidx.compose.runtime.internal.a success = ArrangementUtils.c;
                BonusOperationsUiState value2 = (BonusOperationsUiState) loadStateFlow.getValue();
                value2.getClass();
                l50.j(refreshingState, pullRefreshState, success, null, ((BonusOperationsNotice) value2).data, composerImpl, 448, 8);
                composerImpl.endReplaceGroup();
            } else {
                // An unknown state closes its group, reports through ErrorReporter2.b and returns.
                // The restart lambda below is then never set.
                if (!(state instanceof BonusOperationsLoaded)) {
                    composerImpl.startReplaceGroup(-1781430589);
                    composerImpl.endReplaceGroup();
                    ErrorReporter2.b();
                    return;
                }
                composerImpl.startReplaceGroup(610830874);
                Modifier refreshModifier = androidx.compose.material.pullrefresh.a.a(emptyModifier, pullRefreshState);
                Alignment step = Alignments.c_2;
                MeasurePolicy boxPolicy = BoxPolicy.c(step, false);
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier = ComposeUtils.N(composerImpl, refreshModifier);
                ai0.h0.getClass();
                composerImpl.startNode();
                boolean inserting = composerImpl.getInserting();
                Function0 factory = androidx.compose.ui.node.b.T;
                // Create a new layout node when inserting, otherwise reuse the existing one
                if (inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = Alignments.y;
                ComposeUpdater.x(composerImpl, setMeasurePolicy, boxPolicy);
                Function2 setLocalMap = Alignments.x;
                ComposeUpdater.x(composerImpl, setLocalMap, localMap);
                Integer compositeKey = hashCode;
                Function2 setCompositeKey = Alignments.z;
                ComposeUpdater.x(composerImpl, setCompositeKey, compositeKey);
                ComposeUpdater.v(composerImpl);
                Function2 setModifier = Alignments.w;
                ComposeUpdater.x(composerImpl, setModifier, modifier);
                Alignments alignments = Alignments.u;
                // An empty list shows a message inside a nested box instead of the list. The
                // refresh indicator after this branch is drawn in both cases.
                if (((List) bonusOperationsList.getValue()).isEmpty()) {
                    composerImpl.startReplaceGroup(750901131);
                    Modifier modifier22 = LayoutModifiers.G(SizeModifiers.b, LayoutModifiers.A(composerImpl));
                    MeasurePolicy measurePolicy = BoxPolicy.c(step, false);
                    int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier1 = ComposeUtils.N(composerImpl, modifier22);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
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
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(751689523);
                    Modifier sizeModifier = SizeModifiers.b;
                    AlignmentHolder alignment = ComposeUtils.c_2;
                    Alignment.Horizontal horizontalAlignment = Alignments.p;
                    PaddingDimensions padding = repeatTheme.e;
                    PaddingValues contentPadding = new PaddingValues(29.0F, 22.0F, 29.0F, 22.0F);
                    // Because 384 is always set in i3, the masked value is 384 or 896, never 256,
                    // so the first term is false. The content is rebuilt only when the operations
                    // state or theme changed, or the slot is empty.
                    boolean changed = (i3 & 896) == 256 | composerImpl.changed(bonusOperationsList) | composerImpl.changedInstance(repeatTheme);
                    Object listContent = composerImpl.rememberedValue();
                    if (changed || listContent == composerEmpty) {
                        listContent = new BonusOperationsListContent(bonusOperationsList, repeatTheme);
                        composerImpl.updateRememberedValue(listContent);
                    }
                    l50.m(221190, 458, alignment, horizontalAlignment, composerImpl, null, (Function1) listContent, sizeModifier, contentPadding, null, null, false);
                    composerImpl.endReplaceGroup();
                }
                // This is the last child of the box, so the indicator is drawn above the list or
                // the empty message.
                DividerComposable.b((Boolean) refreshing.getValue(), pullRefreshState, alignments.b(emptyModifier, Alignments.d), composerImpl, 64, 0);
                // Closes the outer box node, then the group from X(610830874).
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            // When the body ran, emptyModifier is handed to the restart lambda. When it was
            // skipped, the caller's modifier2 is kept.
            resultModifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier2;
        }
        // The restart lambda gets the original flags i, not i3, so a restart recomputes the change
        // bits.
        ScopeUpdateScope repeatJob = composerImpl.endRestartGroup();
        if (repeatJob != null) {
            repeatJob.d = new SwitchingLambda(i, 5, viewModel, function0, resultModifier);
        }
    }
}

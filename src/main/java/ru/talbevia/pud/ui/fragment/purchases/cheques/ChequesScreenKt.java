package ru.talbevia.pud.ui.fragment.purchases.cheques;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.l;

import java.util.List;

import unnamed.AlignmentHolder;
import unnamed.Alignments;
import unnamed.BooleanState;
import unnamed.BoxPolicy;
import unnamed.Callback;
import unnamed.ChequesComposables;
import unnamed.ChequesListLambda;
import unnamed.ChequesState;
import unnamed.ChequesStateError;
import unnamed.ChequesStateLoaded;
import unnamed.ChequesStateLoading;
import unnamed.ChequesStateMessage;
import unnamed.ComposeUpdater;
import unnamed.ComposeUtils;
import unnamed.DefaultConfig;
import unnamed.DividerComposable;
import unnamed.ErrorReporter2;
import unnamed.LayoutModifiers;
import unnamed.LayoutSupport;
import unnamed.NodeUpdater;
import unnamed.PaddingDimensions;
import unnamed.PullRefreshHelper;
import unnamed.QualifierContext;
import unnamed.RetryScreen;
import unnamed.SizeModifiers;
import unnamed.StringResources;
import unnamed.SwitchingLambda;
import unnamed.TextComposable;
import unnamed.ThemeHolder;

public abstract class ChequesScreenKt {
    /**
     * Both arguments must be non-null: getClass throws NullPointerException on null before
     * anything is composed.
     */
    public static final void ChequesScreen(ChequesViewModel chequesViewModel, Function0 onRetry, Modifier modifier, Composer composer, int changed) {
        chequesViewModel.getClass();
        onRetry.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1538697130);
        // Change flags for the view model and callback parameters
        int dirty;
        // Bits 1-3 of changed describe the view model. When they are clear, 4 is recorded if the
        // check reports a change and 2 if not; bit 8 selects which of the two checks is used.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(chequesViewModel) : composerImpl.changedInstance(chequesViewModel)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bits 4-6 hold the same for onRetry (32 changed, 16 unchanged). 0x180 is always set. With
        // both unchanged, dirtyAll is 0x192, and 0x192 & 0x93 equals 146, so the test below is
        // false. A changed view model gives 0x194 & 0x93 = 0x90, so the test is true.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(onRetry) ? 32 : 16) : dirty) | 0x180;
        Modifier usedModifier;
        if (composerImpl.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            ThemeHolder themeHolder = (ThemeHolder) composerImpl.consume(DefaultConfig.defaultValue);
            State uiState = l.a(chequesViewModel.loading, composerImpl);
            BooleanState cheques = l.a(chequesViewModel.cheques, composerImpl);
            State refreshing = l.a(chequesViewModel.isRefreshing, composerImpl);
            boolean isRefreshing = (Boolean) refreshing.getValue();
            // The view model counts as changed when its bits equal 4, or when bit 8 is set and the
            // check on it returns true.
            int viewModelChanged = (dirtyAll & 0xe) != 4 && ((dirtyAll & 8) == 0 || !composerImpl.changedInstance(chequesViewModel)) ? 0 : 1;
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilt only on a view model change or an empty slot, so the refresh callback is
            // tied to the current view model.
            if (viewModelChanged != 0 || rememberedValue == empty) {
                rememberedValue = new ChequesScreenKt$ChequesScreen$pullRefreshState$1$1(chequesViewModel);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            PullRefreshState pullRefreshState = PullRefreshHelper.rememberState(isRefreshing, (Function0) ((Callback) rememberedValue), composerImpl);
            ChequesState state = (ChequesState) uiState.getValue();
            boolean isLoading = state instanceof ChequesStateLoading;
            Modifier emptyModifier = Modifier.Companion;
            if (isLoading) {
                composerImpl.startReplaceGroup(860321617);
                LayoutModifiers.loadingScreen((Boolean) refreshing.getValue(), pullRefreshState, null, 0.0F, composerImpl, 64);
                composerImpl.endReplaceGroup();
            } else if (state instanceof ChequesStateError) {
                composerImpl.startReplaceGroup(860509229);
                // Shifting right by 3 and masking 0xe moves onRetry's bits 4-6 down to bits 1-3.
                // For example, 32 becomes 4.
                RetryScreen.content(onRetry, null, 0.0F, null, composerImpl, dirtyAll >> 3 & 0xe, 14);
                composerImpl.endReplaceGroup();
            } else if (state instanceof ChequesStateMessage) {
                composerImpl.startReplaceGroup(860613482);
                boolean refreshingValue = (Boolean) refreshing.getValue();
                androidx.compose.runtime.internal.a messageContent = LayoutSupport.messageContent;
                ChequesState currentState = (ChequesState) uiState.getValue();
                currentState.getClass();
                ChequesComposables.messageScreen(refreshingValue, pullRefreshState, messageContent, null, ((ChequesStateMessage) currentState).message, composerImpl, 448, 8);
                composerImpl.endReplaceGroup();
            } else {
                // Any state outside the four handled types goes to ErrorReporter2.throwNoBranch.
                // It then returns before scope.d is assigned.
                if (!(state instanceof ChequesStateLoaded)) {
                    composerImpl.startReplaceGroup(-1219172058);
                    composerImpl.endReplaceGroup();
                    ErrorReporter2.throwNoBranch();
                    return;
                }
                composerImpl.startReplaceGroup(860982878);
                Modifier refreshModifier = androidx.compose.material.pullrefresh.a.a(emptyModifier, pullRefreshState);
                Alignment topStart = Alignments.topStart;
                MeasurePolicy boxPolicy = BoxPolicy.create(topStart, false);
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = LayoutSupport.materialize(composerImpl, refreshModifier);
                Modifier.Companion.getClass();
                composerImpl.startNode();
                boolean inserting = composerImpl.getInserting();
                Function0 nodeFactory = androidx.compose.ui.node.b.T;
                if (inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater setPolicy = Alignments.setPolicy;
                ComposeUtils.update(composerImpl, setPolicy, boxPolicy);
                NodeUpdater setLocals = Alignments.setLocals;
                ComposeUtils.update(composerImpl, setLocals, locals);
                Integer keyHash = hashCode;
                NodeUpdater setKeyHash = Alignments.setKeyHash;
                ComposeUtils.update(composerImpl, setKeyHash, keyHash);
                ComposeUtils.complete(composerImpl);
                NodeUpdater setModifier = Alignments.setModifier;
                ComposeUtils.update(composerImpl, setModifier, materialized);
                Alignments boxScope = Alignments.INSTANCE;
                // An empty list gets its own full-size scrollable box holding a single text,
                // instead of an empty list.
                if (((List) cheques.getValue()).isEmpty()) {
                    composerImpl.startReplaceGroup(1487167769);
                    Modifier scrollModifier = LayoutModifiers.scrollable(SizeModifiers.fillMaxSize, LayoutModifiers.rememberScroll(composerImpl));
                    MeasurePolicy emptyPolicy = BoxPolicy.create(topStart, false);
                    int emptyHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap emptyLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier emptyMaterialized = LayoutSupport.materialize(composerImpl, scrollModifier);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.update(composerImpl, setPolicy, emptyPolicy);
                    ComposeUtils.update(composerImpl, setLocals, emptyLocals);
                    ComposeUpdater.setKeyHash(emptyHashCode, composerImpl, setKeyHash, composerImpl);
                    ComposeUtils.update(composerImpl, setModifier, emptyMaterialized);
                    String emptyText = StringResources.getString(composerImpl, 2132017747);
                    PaddingDimensions paddingDimensions = themeHolder.dimensions;
                    TextComposable.text(emptyText, QualifierContext.padding(29.0F, 116.0F, 29.0F, 8), null, null, 0L, composerImpl, 0, 28);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1487944536);
                    Modifier fillMaxSize = SizeModifiers.fillMaxSize;
                    AlignmentHolder topArrangement = LayoutSupport.topArrangement;
                    Alignment.Vertical centerHorizontally = Alignments.centerHorizontally;
                    PaddingDimensions paddingDimensions = themeHolder.dimensions;
                    PaddingValues contentPadding = new PaddingValues(29.0F, 22.0F, 29.0F, 22.0F);
                    // Rebuilt when either the cheques state or the theme holder reports a change,
                    // since the list content reads both.
                    boolean listChanged = composerImpl.changed(cheques) | composerImpl.changedInstance(themeHolder);
                    Object listContent = composerImpl.rememberedValue();
                    if (listChanged || listContent == empty) {
                        listContent = new ChequesListLambda(cheques, themeHolder, 2);
                        composerImpl.updateRememberedValue(listContent);
                    }
                    ChequesComposables.list(221190, 458, topArrangement, centerHorizontally, composerImpl, null, (Function1) listContent, fillMaxSize, contentPadding, null, null, false);
                    composerImpl.endReplaceGroup();
                }
                // Emitted after the content inside the same box, so it is drawn above the list,
                // aligned to top center.
                DividerComposable.draw((Boolean) refreshing.getValue(), pullRefreshState, boxScope.align(emptyModifier, Alignments.topCenter), composerImpl, 64, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            // After composing, the restart lambda receives EmptyModifier. When skipped, it
            // receives the modifier that was passed in.
            usedModifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The same arguments and the original changed value are passed back for the next run.
            scope.d = new SwitchingLambda(changed, 6, chequesViewModel, onRetry, usedModifier);
        }
    }
}

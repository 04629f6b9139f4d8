package ru.talbevia.pud.ui.fragment.purchases.cheques;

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
import unnamed.ComposeModifierCompanion;
import unnamed.ComposeUpdater;
import unnamed.ComposeUtils;
import unnamed.ComposerEmpty;
import unnamed.DefaultConfig;
import unnamed.DividerComposable;
import unnamed.EmptyMarker;
import unnamed.EmptyModifier;
import unnamed.ErrorReporter2;
import unnamed.FillModifier;
import unnamed.LayoutModifiers;
import unnamed.LayoutSupport;
import unnamed.MeasurePolicyHolder;
import unnamed.Modifier2;
import unnamed.NodeFactory;
import unnamed.NodeUpdater;
import unnamed.PaddingDimensions;
import unnamed.PullRefreshHelper;
import unnamed.QualifierContext;
import unnamed.RefreshState;
import unnamed.RetryScreen;
import unnamed.SizeModifiers;
import unnamed.StringResources;
import unnamed.SwitchingLambda;
import unnamed.TextComposable;
import unnamed.ThemeHolder;
import unnamed.VerticalAlignment;
import unnamed.at1;
import unnamed.ct1;
import unnamed.ev1;
import unnamed.ii0;
import unnamed.jv;
import unnamed.p15;
import unnamed.p94;
import unnamed.qv3;
import unnamed.sr3;

public abstract class ChequesScreenKt {
    /**
     * Both arguments must be non-null: getClass throws NullPointerException on null before
     * anything is composed.
     */
    public static final void ChequesScreen(ChequesViewModel chequesViewModel, at1 onRetry, Modifier2 modifier, ii0 composer, int changed) {
        chequesViewModel.getClass();
        onRetry.getClass();
        ev1 composerImpl = (ev1) composer;
        composerImpl.Y(-1538697130);
        // Change flags for the view model and callback parameters
        int dirty;
        // Bits 1-3 of changed describe the view model. When they are clear, 4 is recorded if the
        // check reports a change and 2 if not; bit 8 selects which of the two checks is used.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.f(chequesViewModel) : composerImpl.h(chequesViewModel)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bits 4-6 hold the same for onRetry (32 changed, 16 unchanged). 0x180 is always set. With
        // both unchanged, dirtyAll is 0x192, and 0x192 & 0x93 equals 146, so the test below is
        // false. A changed view model gives 0x194 & 0x93 = 0x90, so the test is true.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composerImpl.h(onRetry) ? 32 : 16) : dirty) | 0x180;
        Modifier2 usedModifier;
        if (composerImpl.P(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            ThemeHolder themeHolder = (ThemeHolder) composerImpl.j(DefaultConfig.defaultValue);
            p15 uiState = l.a(chequesViewModel.loading, composerImpl);
            BooleanState cheques = l.a(chequesViewModel.cheques, composerImpl);
            p15 refreshing = l.a(chequesViewModel.isRefreshing, composerImpl);
            boolean isRefreshing = (Boolean) refreshing.getValue();
            // The view model counts as changed when its bits equal 4, or when bit 8 is set and the
            // check on it returns true.
            int viewModelChanged = (dirtyAll & 0xe) != 4 && ((dirtyAll & 8) == 0 || !composerImpl.h(chequesViewModel)) ? 0 : 1;
            Object rememberedValue = composerImpl.M();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // Rebuilt only on a view model change or an empty slot, so the refresh callback is
            // tied to the current view model.
            if (viewModelChanged != 0 || rememberedValue == empty) {
                rememberedValue = new ChequesScreenKt$ChequesScreen$pullRefreshState$1$1(chequesViewModel);
                composerImpl.g0(rememberedValue);
            }
            RefreshState pullRefreshState = PullRefreshHelper.rememberState(isRefreshing, (at1) ((Callback) rememberedValue), composerImpl);
            ChequesState state = (ChequesState) uiState.getValue();
            boolean isLoading = state instanceof ChequesStateLoading;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (isLoading) {
                composerImpl.X(860321617);
                LayoutModifiers.loadingScreen((Boolean) refreshing.getValue(), pullRefreshState, null, 0.0F, composerImpl, 64);
                composerImpl.p(false);
            } else if (state instanceof ChequesStateError) {
                composerImpl.X(860509229);
                // Shifting right by 3 and masking 0xe moves onRetry's bits 4-6 down to bits 1-3.
                // For example, 32 becomes 4.
                RetryScreen.content(onRetry, null, 0.0F, null, composerImpl, dirtyAll >> 3 & 0xe, 14);
                composerImpl.p(false);
            } else if (state instanceof ChequesStateMessage) {
                composerImpl.X(860613482);
                boolean refreshingValue = (Boolean) refreshing.getValue();
                androidx.compose.runtime.internal.a messageContent = LayoutSupport.messageContent;
                ChequesState currentState = (ChequesState) uiState.getValue();
                currentState.getClass();
                ChequesComposables.messageScreen(refreshingValue, pullRefreshState, messageContent, null, ((ChequesStateMessage) currentState).message, composerImpl, 448, 8);
                composerImpl.p(false);
            } else {
                // Any state outside the four handled types goes to ErrorReporter2.throwNoBranch.
                // It then returns before scope.d is assigned.
                if (!(state instanceof ChequesStateLoaded)) {
                    composerImpl.X(-1219172058);
                    composerImpl.p(false);
                    ErrorReporter2.throwNoBranch();
                    return;
                }
                composerImpl.X(860982878);
                Modifier2 refreshModifier = androidx.compose.material.pullrefresh.a.a(emptyModifier, pullRefreshState);
                jv topStart = Alignments.topStart;
                MeasurePolicyHolder boxPolicy = BoxPolicy.create(topStart, false);
                int hashCode = Long.hashCode(composerImpl.T);
                qv3 locals = composerImpl.l();
                Modifier2 materialized = LayoutSupport.materialize(composerImpl, refreshModifier);
                ComposeModifierCompanion.Companion.getClass();
                composerImpl.a0();
                boolean inserting = composerImpl.S;
                NodeFactory nodeFactory = androidx.compose.ui.node.b.T;
                if (inserting) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.j0();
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
                    composerImpl.X(1487167769);
                    Modifier2 scrollModifier = LayoutModifiers.scrollable(SizeModifiers.fillMaxSize, LayoutModifiers.rememberScroll(composerImpl));
                    MeasurePolicyHolder emptyPolicy = BoxPolicy.create(topStart, false);
                    int emptyHashCode = Long.hashCode(composerImpl.T);
                    qv3 emptyLocals = composerImpl.l();
                    Modifier2 emptyMaterialized = LayoutSupport.materialize(composerImpl, scrollModifier);
                    composerImpl.a0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.j0();
                    }
                    ComposeUtils.update(composerImpl, setPolicy, emptyPolicy);
                    ComposeUtils.update(composerImpl, setLocals, emptyLocals);
                    ComposeUpdater.setKeyHash(emptyHashCode, composerImpl, setKeyHash, composerImpl);
                    ComposeUtils.update(composerImpl, setModifier, emptyMaterialized);
                    String emptyText = StringResources.getString(composerImpl, 2132017747);
                    PaddingDimensions paddingDimensions = themeHolder.dimensions;
                    TextComposable.text(emptyText, QualifierContext.padding(29.0F, 116.0F, 29.0F, 8), null, null, 0L, composerImpl, 0, 28);
                    composerImpl.p(true);
                    composerImpl.p(false);
                } else {
                    composerImpl.X(1487944536);
                    FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
                    AlignmentHolder topArrangement = LayoutSupport.topArrangement;
                    VerticalAlignment centerHorizontally = Alignments.centerHorizontally;
                    PaddingDimensions paddingDimensions = themeHolder.dimensions;
                    sr3 contentPadding = new sr3(29.0F, 22.0F, 29.0F, 22.0F);
                    // Rebuilt when either the cheques state or the theme holder reports a change,
                    // since the list content reads both.
                    boolean listChanged = composerImpl.f(cheques) | composerImpl.h(themeHolder);
                    Object listContent = composerImpl.M();
                    if (listChanged || listContent == empty) {
                        listContent = new ChequesListLambda(cheques, themeHolder, 2);
                        composerImpl.g0(listContent);
                    }
                    ChequesComposables.list(221190, 458, topArrangement, centerHorizontally, composerImpl, null, (ct1) listContent, fillMaxSize, contentPadding, null, null, false);
                    composerImpl.p(false);
                }
                // Emitted after the content inside the same box, so it is drawn above the list,
                // aligned to top center.
                DividerComposable.draw((Boolean) refreshing.getValue(), pullRefreshState, boxScope.align(emptyModifier, Alignments.topCenter), composerImpl, 64, 0);
                composerImpl.p(true);
                composerImpl.p(false);
            }
            // After composing, the restart lambda receives EmptyModifier. When skipped, it
            // receives the modifier that was passed in.
            usedModifier = emptyModifier;
        } else {
            composerImpl.S();
            usedModifier = modifier;
        }
        p94 scope = composerImpl.t();
        if (scope != null) {
            // The same arguments and the original changed value are passed back for the next run.
            scope.d = new SwitchingLambda(changed, 6, chequesViewModel, onRetry, usedModifier);
        }
    }
}

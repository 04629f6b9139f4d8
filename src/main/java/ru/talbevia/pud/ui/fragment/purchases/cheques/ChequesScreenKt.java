/*
 * Draws the cheques list screen in Compose, choosing what to show from the list state the view
 * model exposes. Loading, error and message states are handed to ListContentKt helpers. The loaded
 * state builds a pull-to-refresh Box holding either a scrollable box with empty-list text or a
 * lazy column of cheques, followed by one more child aligned to the top center. One
 * PullRefreshState, built from the refreshing flag and a cached ChequesForceRefresh callback, is
 * shared by the loading, message and loaded branches. When its scope is invalidated, the function
 * re-runs itself with the same view model and callback.
 */
package ru.talbevia.pud.ui.fragment.purchases.cheques;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.b_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.talbevia.pud.ui.components.ListContentKt;

import unnamed.ChequesListLambda;
import unnamed.DefaultConfig;
import unnamed.Error;
import unnamed.ListUiState;
import unnamed.Loaded;
import unnamed.Loading;
import unnamed.Message;
import unnamed.PaddingDimensions;
import unnamed.ThemeHolder;
import unnamed.b20;
import unnamed.w73;
import unnamed.x82;

public abstract class ChequesScreenKt {
    /**
     * The required arguments are chequesViewModel and onRetry; changed carries the caller's change
     * bits, three per parameter starting at bit 1, with bit 0 forcing a run.
     */
    public static final void ChequesScreen(ChequesViewModel chequesViewModel, Function0 onRetry, Modifier modifier, Composer composer, int changed) {
        // Both getClass calls throw NullPointerException on a null argument; modifier gets no such
        // check.
        chequesViewModel.getClass();
        onRetry.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1538697130);
        // Change flags for the view model and callback parameters
        int dirty;
        // Bits under mask 6 describe the view model: when the caller left them 0, the composer is
        // asked and 4 (changed) or 2 (same) is recorded; bit 8 selects changedInstance, an
        // identity check, over changed, an equals check.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(chequesViewModel) : composerImpl.changedInstance(chequesViewModel)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // onRetry gets 32 or 16 the same way under mask 0x30, and 0x180 fills the modifier's slot.
        // For example, changed 0 with both arguments unchanged gives 0x192, and 0x192 & 0x93 =
        // 146, so the body may be skipped; a changed view model gives 0x194, which masks to 0x90,
        // so the body runs.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(onRetry) ? 32 : 16) : dirty) | 0x180;
        Modifier usedModifier;
        if (composerImpl.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            ThemeHolder themeHolder = (ThemeHolder) composerImpl.consume(DefaultConfig.defaultValue);
            // The list state, the cheques and the refreshing flag are each collected into Compose
            // State, so a new emission on any of them recomposes this function.
            State uiState = SnapshotStateKt.collectAsState(chequesViewModel.getLoading(), null, composerImpl, 0, 1);
            State cheques = SnapshotStateKt.collectAsState(chequesViewModel.getCheques(), null, composerImpl, 0, 1);
            State refreshing = SnapshotStateKt.collectAsState(chequesViewModel.getRefreshing(), null, composerImpl, 0, 1);
            boolean isRefreshing = (Boolean) refreshing.getValue();
            // This is 1 when the view model slot reads 4 (changed), or when bit 8 requests
            // identity comparison and the composer reports a new instance; only then, or on first
            // composition, is the ChequesForceRefresh callback rebuilt.
            int viewModelChanged = (dirtyAll & 0xe) != 4 && ((dirtyAll & 8) == 0 || !composerImpl.changedInstance(chequesViewModel)) ? 0 : 1;
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (viewModelChanged != 0 || rememberedValue == empty) {
                rememberedValue = new ChequesForceRefresh(chequesViewModel);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            PullRefreshState pullRefreshState = w73.q(isRefreshing, (Function0) rememberedValue, composerImpl, 0);
            ListUiState state = (ListUiState) uiState.getValue();
            boolean isLoading = state instanceof Loading;
            Modifier emptyModifier = Modifier.Companion;
            if (isLoading) {
                // Each branch has its own replace group with a distinct key, so switching between
                // states discards the previous branch's slots instead of reusing them.
                composerImpl.startReplaceGroup(860321617);
                ListContentKt.LoadingContent((Boolean) refreshing.getValue(), pullRefreshState, null, 0.0F, composerImpl, 64);
                composerImpl.endReplaceGroup();
            } else if (state instanceof Error) {
                composerImpl.startReplaceGroup(860509229);
                // dirtyAll >> 3 & 0xe moves onRetry's change bits from bits 4-6 into the first
                // parameter's slot, matching onRetry's position as ActionContent's first argument.
                ListContentKt.ActionContent(onRetry, null, 0.0F, null, composerImpl, dirtyAll >> 3 & 0xe, 14);
                composerImpl.endReplaceGroup();
            } else if (state instanceof Message) {
                composerImpl.startReplaceGroup(860613482);
                boolean refreshingValue = (Boolean) refreshing.getValue();
                Function2 messageContent = ListContentKt.getMessageIcon();
                // The state is read again and cast to Message to take its text; the instanceof
                // check above has already matched this type.
                ListUiState currentState = (ListUiState) uiState.getValue();
                currentState.getClass();
                ListContentKt.MessageContent(refreshingValue, pullRefreshState, messageContent, null, ((Message) currentState).message, composerImpl, 448, 8);
                composerImpl.endReplaceGroup();
            } else {
                // Any state outside the four handled types throws NoWhenBranchMatchedException.
                if (!(state instanceof Loaded)) {
                    composerImpl.startReplaceGroup(-1219172058);
                    composerImpl.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composerImpl.startReplaceGroup(860982878);
                // Everything in the loaded branch sits inside this Box, so the pull gesture is
                // detected across the whole area; the third argument enables it.
                Modifier refreshModifier = PullRefreshKt.pullRefresh(emptyModifier, pullRefreshState, true);
                Alignment topStart = Alignment.Companion.getTopStart();
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, refreshModifier);
                ComposeUiNode.Companion.getClass();
                // The Box node is created on first insertion and reused afterwards, then given its
                // measure policy, composition locals, key hash and materialized modifier. It stays
                // open until the endNode near the end of this branch, so the children emitted in
                // between attach to it.
                composerImpl.startNode();
                boolean inserting = composerImpl.getInserting();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                if (inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                b_2.F(setPolicy, composerImpl, boxPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                b_2.F(setLocals, composerImpl, locals);
                Integer keyHash = hashCode;
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                b_2.F(setKeyHash, composerImpl, keyHash);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                b_2.F(setModifier, composerImpl, materialized);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // pullRefresh reacts to nested scrolling, so an empty list is shown in a full-size
                // vertically scrollable box to let a pull still reach it.
                if (((List) cheques.getValue()).isEmpty()) {
                    composerImpl.startReplaceGroup(1487167769);
                    Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1f), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
                    MeasurePolicy emptyPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int emptyHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap emptyLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier emptyMaterialized = ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        // The inner node reuses the factory and setters fetched for the outer Box.
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    b_2.F(setPolicy, composerImpl, emptyPolicy);
                    b_2.F(setLocals, composerImpl, emptyLocals);
                    b_2.F(setKeyHash, composerImpl, emptyHashCode);
                    b_2.F(setModifier, composerImpl, emptyMaterialized);
                    String emptyText = StringResources_androidKt.stringResource(2132017747, composerImpl, 0);
                    PaddingDimensions paddingDimensions = themeHolder.dimensions;
                    ListContentKt.EmptyText(emptyText, x82.h(29.0F, 116.0F, 29.0F, 0.0F), null, null, 0L, composerImpl, 0, 28);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1487944536);
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                    Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    PaddingDimensions paddingDimensions = themeHolder.dimensions;
                    PaddingValues contentPadding = x82.h(29.0F, 22.0F, 29.0F, 22.0F);
                    // The item lambda is rebuilt when the cheques State holder or the theme holder
                    // changes; changed(cheques) compares the holder, not the list it currently
                    // holds.
                    boolean listChanged = composerImpl.changed(cheques) | composerImpl.changedInstance(themeHolder);
                    Object listContent = composerImpl.rememberedValue();
                    if (listChanged || listContent == empty) {
                        listContent = new ChequesListLambda(cheques, themeHolder, 2);
                        composerImpl.updateRememberedValue(listContent);
                    }
                    LazyDslKt.LazyColumn(fillMaxSize, null, contentPadding, false, topArrangement, centerHorizontally, null, false, null, (Function1) listContent, composerImpl, 221190, 458);
                    composerImpl.endReplaceGroup();
                }
                // Emitted after the list or empty box, so it is the Box's last child, drawn over
                // them and aligned to the top center.
                b20.b((Boolean) refreshing.getValue(), pullRefreshState, boxScope.align(emptyModifier, Alignment.Companion.getTopCenter()), composerImpl, 64, 0);
                // Closes the Box node opened by the outer startNode; each startNode needs this
                // matching endNode.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            // After composing, the restart lambda receives Modifier.Companion. When skipped, it
            // receives the modifier that was passed in.
            usedModifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when the group needs no restart. Otherwise the stored
        // lambda calls ChequesScreen again with the same arguments and with bit 0 of the changed
        // flags set, so the re-run does not skip.
        if (scope != null) {
            Modifier restartModifier = usedModifier;
            scope.updateScope((nextComposer, force) -> {
                ChequesScreen(chequesViewModel, onRetry, restartModifier, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}

/*
 * Draws the bonus operations list with pull-to-refresh, driven by three flows of
 * BonusOperationsViewModel collected as Compose state: the load state, the operations list and the
 * refreshing flag. The load state selects one of four branches: loading, error with the caller's
 * function0, message, or loaded; any other value throws. In the loaded branch the content is a box
 * built with low-level node calls. It holds either a scrollable empty-state text or a LazyColumn,
 * followed by a call that receives the refreshing flag and the pull-refresh state. Change flags in
 * i decide whether the body runs, and the restart scope re-calls the function on recomposition.
 */
package ru.talbevia.pud.ui.fragment.purchases.bonusOperations;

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

import unnamed.BonusOperationsListContent;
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

public abstract class BonusOperationsScreenKt {

    /**
     * i carries the caller's change flags: values 2 and 4 describe viewModel, 16 and 32 describe
     * function0, and bit 8 selects an instance comparison for viewModel. modifier2 is used only
     * when the body is skipped.
     */
    public static final void BonusOperationsScreen(BonusOperationsViewModel viewModel, Function0 function0, Modifier modifier2, Composer composer, int i) {
        int i2;
        Modifier resultModifier;
        // A null viewModel or function0 throws NullPointerException here, before any group is
        // started.
        viewModel.getClass();
        function0.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1986209084);
        // When the caller left the viewModel bits empty, they are filled in: 4 if the composer
        // reports a change, 2 if not. For example, i = 0 with a new view model gives i2 = 4.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // The same is done for function0 one slot higher: 32 if it changed, 16 if not.
            i2 |= composerImpl.changedInstance(function0) ? 32 : 16;
        }
        int i3 = i2 | 384;
        // Example: i = 0 with both arguments unchanged gives i2 = 18 and i3 = 402; since 402 & 147
        // = 146, the composer may skip. A new view model gives i3 = 404, and 404 & 147 = 144, so
        // the body runs.
        if (composerImpl.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            ThemeHolder repeatTheme = (ThemeHolder) composerImpl.consume(DefaultConfig.defaultValue);
            // Each flow is collected into State, so a new emission recomposes this function and
            // its value is read afresh below.
            State loadStateFlow = SnapshotStateKt.collectAsState(viewModel.getLoading(), null, composerImpl, 0, 1);
            State bonusOperationsList = SnapshotStateKt.collectAsState(viewModel.getOperations(), null, composerImpl, 0, 1);
            State refreshing = SnapshotStateKt.collectAsState(viewModel.getRefreshing(), null, composerImpl, 0, 1);
            boolean booleanValue = (Boolean) refreshing.getValue();
            // The refresh lambda is rebuilt only when the view model changed, either through the
            // precomputed bits (i3 & 14 == 4) or, when bit 8 is set, through a fresh instance
            // comparison. Otherwise the remembered lambda is passed on unchanged.
            boolean viewModelChanged = (i3 & 14) == 4 || ((i3 & 8) != 0 && composerImpl.changedInstance(viewModel));
            Object M = composerImpl.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            if (viewModelChanged || M == composerEmpty) {
                M = (Function0<Unit>) () -> {
                    viewModel.forceRefresh();
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(M);
            }
            PullRefreshState pullRefreshState = w73.q(booleanValue, (Function0) M, composerImpl, 0);
            // Each branch opens its own replace group with a distinct key, so switching branches
            // replaces the previous branch's content instead of reusing its slots.
            ListUiState state = (ListUiState) loadStateFlow.getValue();
            Modifier emptyModifier = Modifier.Companion;
            if (state instanceof Loading) {
                composerImpl.startReplaceGroup(610164870);
                ListContentKt.LoadingContent((Boolean) refreshing.getValue(), pullRefreshState, null, 0.0F, composerImpl, 64);
                composerImpl.endReplaceGroup();
            } else if (state instanceof Error) {
                composerImpl.startReplaceGroup(610349599);
                // i3 >> 3 & 14 moves function0's bits into ActionContent's first slot: with 32
                // set, 32 >> 3 = 4, which survives the mask.
                ListContentKt.ActionContent(function0, null, 0.0F, null, composerImpl, i3 >> 3 & 14, 14);
                composerImpl.endReplaceGroup();
            } else if (state instanceof Message) {
                composerImpl.startReplaceGroup(610453728);
                boolean refreshingState = (Boolean) refreshing.getValue();
                Function2 success = ListContentKt.getMessageIcon();
                // The load state is read again and cast to Message to get its message text.
                ListUiState value2 = (ListUiState) loadStateFlow.getValue();
                value2.getClass();
                ListContentKt.MessageContent(refreshingState, pullRefreshState, success, null, ((Message) value2).message, composerImpl, 448, 8);
                composerImpl.endReplaceGroup();
            } else {
                // An unknown state closes its group and throws NoWhenBranchMatchedException.
                if (!(state instanceof Loaded)) {
                    composerImpl.startReplaceGroup(-1781430589);
                    composerImpl.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composerImpl.startReplaceGroup(610830874);
                // The pull-refresh modifier sits on the outer box, so the empty layout and the
                // list layout share one gesture area.
                Modifier refreshModifier = PullRefreshKt.pullRefresh(emptyModifier, pullRefreshState, true);
                Alignment step = Alignment.Companion.getTopStart();
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(step, false);
                // The outer box is emitted inline. The key hash and composition locals are
                // captured and the modifier is materialized before startNode; then the node is
                // created or reused, and its measure policy, locals, key hash and modifier are
                // applied in that order.
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, refreshModifier);
                ComposeUiNode.Companion.getClass();
                composerImpl.startNode();
                boolean inserting = composerImpl.getInserting();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // Create a new layout node when inserting, otherwise reuse the existing one
                if (inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                b_2.F(setMeasurePolicy, composerImpl, boxPolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                b_2.F(setLocalMap, composerImpl, localMap);
                Integer compositeKey = hashCode;
                Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                b_2.F(setCompositeKey, composerImpl, compositeKey);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                b_2.F(setModifier, composerImpl, modifier);
                BoxScopeInstance alignments = BoxScopeInstance.INSTANCE;
                // An empty list still gets a full-size, vertically scrollable box, so a pull on
                // the empty state has scrollable content that passes the gesture to the
                // pullRefresh modifier through nested scrolling.
                if (((List) bonusOperationsList.getValue()).isEmpty()) {
                    composerImpl.startReplaceGroup(750901131);
                    Modifier modifier22 = ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1f), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(step, false);
                    int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier1 = ComposedModifierKt.materializeModifier(composerImpl, modifier22);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    b_2.F(setMeasurePolicy, composerImpl, measurePolicy);
                    b_2.F(setLocalMap, composerImpl, localMap1);
                    b_2.F(setCompositeKey, composerImpl, hashCode1);
                    b_2.F(setModifier, composerImpl, modifier1);
                    String str = StringResources_androidKt.stringResource(2132017747, composerImpl, 0);
                    PaddingDimensions padding = repeatTheme.dimensions;
                    ListContentKt.EmptyText(str, x82.h(29.0F, 116.0F, 29.0F, 0.0F), null, null, 0L, composerImpl, 0, 28);
                    // endNode closes the nested node and endReplaceGroup the group from
                    // startReplaceGroup(750901131). They must mirror the opening order.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(751689523);
                    Modifier sizeModifier = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                    Arrangement.Vertical alignment = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    PaddingDimensions padding = repeatTheme.dimensions;
                    PaddingValues contentPadding = x82.h(29.0F, 22.0F, 29.0F, 22.0F);
                    // The item content is rebuilt when the operations state object or the theme
                    // instance changes; otherwise the remembered BonusOperationsListContent is
                    // handed to LazyColumn again.
                    boolean changed = (i3 & 896) == 256 | composerImpl.changed(bonusOperationsList) | composerImpl.changedInstance(repeatTheme);
                    Object listContent = composerImpl.rememberedValue();
                    if (changed || listContent == composerEmpty) {
                        listContent = new BonusOperationsListContent(bonusOperationsList, repeatTheme);
                        composerImpl.updateRememberedValue(listContent);
                    }
                    LazyDslKt.LazyColumn(sizeModifier, null, contentPadding, false, alignment, horizontalAlignment, null, false, null, (Function1) listContent, composerImpl, 221190, 458);
                    composerImpl.endReplaceGroup();
                }
                // This call comes after the inner content inside the same box, aligned top center,
                // and receives the current refreshing flag and pullRefreshState.
                b20.b((Boolean) refreshing.getValue(), pullRefreshState, alignments.align(emptyModifier, Alignment.Companion.getTopCenter()), composerImpl, 64, 0);
                // Closes the outer box node, then the group from startReplaceGroup(610830874).
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            // When the body ran, Modifier.Companion is handed to the restart lambda. When it was
            // skipped, the caller's modifier2 is kept.
            resultModifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier2;
        }
        // A non-null scope gets a lambda that re-calls this function with the same arguments and
        // the modifier chosen above. It passes the original i with bit 1 set, not i3, so the
        // change bits are worked out again on that pass.
        ScopeUpdateScope repeatJob = composerImpl.endRestartGroup();
        if (repeatJob != null) {
            Modifier restartModifier = resultModifier;
            repeatJob.updateScope((nextComposer, force) -> {
                BonusOperationsScreen(viewModel, function0, restartModifier, nextComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}

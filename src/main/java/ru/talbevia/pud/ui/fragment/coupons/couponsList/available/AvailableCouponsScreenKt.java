/*
 * Draws the coupon list of AvailableCouponsViewModel from its load state, coupon list and
 * refreshing flag, all collected as Compose State. A pull-refresh state built from the refreshing
 * flag and a remembered ForceRefreshAction is shared by the loading, error and loaded branches.
 * Each load state gets its own replace group. Loading and error delegate to shared list
 * components, and empty shows an action tied to onActionClick. Loaded emits a pull-refreshable Box
 * holding either an empty-message box or a LazyColumn of coupons. The function registers itself
 * for restart, so it can be recomposed alone with the same arguments.
 */
package ru.talbevia.pud.ui.fragment.coupons.couponsList.available;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.l;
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

import ru.talbevia.pud.ui.components.ListContentKt;

import unnamed.CouponItemsLambda;
import unnamed.DefaultConfig;
import unnamed.LoadState;
import unnamed.LoadStateEmpty;
import unnamed.LoadStateError;
import unnamed.LoadStateLoaded;
import unnamed.LoadStateLoading;
import unnamed.PaddingDimensions;
import unnamed.ThemeHolder;
import unnamed.b20;
import unnamed.w73;
import unnamed.x82;

public abstract class AvailableCouponsScreenKt {
    public static final void AvailableCouponsScreen(AvailableCouponsViewModel availableCouponsViewModel, Function0 onActionClick, Modifier modifier, Composer composer, int changed) {
        int dirty;
        Alignment alignment = Alignment.Companion.getCenter();
        // A null view model or callback throws a NullPointerException here, before any group is
        // started.
        availableCouponsViewModel.getClass();
        onActionClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2110717137);
        // Builds the dirty mask with a three-bit slot per parameter: view model bits 1-3 (4
        // changed, 2 same, bit 3 picks instance comparison), onActionClick bits 4-6 (32 or 16),
        // modifier bits 7-9 (256 or 128). A parameter is only compared when the caller left its
        // slot at zero.
        if ((changed & 6) == 0) {
            if ((changed & 8) == 0) {
                dirty = (composerImpl.changed(availableCouponsViewModel) ? 4 : 2) | changed;
            } else {
                dirty = (composerImpl.changedInstance(availableCouponsViewModel) ? 4 : 2) | changed;
            }
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onActionClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // 147 keeps the force bit plus the same bit of each parameter. 2|16|128 = 146 means all
        // three are unchanged and not forced, so the body may be skipped. A changed view model
        // gives 4|16|128 = 148, and 148 & 147 = 144, so the body runs.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ThemeHolder themeHolder = (ThemeHolder) composerImpl.consume(DefaultConfig.defaultValue);
            // Reading these States through getValue below subscribes this restart scope, so a new
            // emission recomposes the function.
            State collectAsState = SnapshotStateKt.collectAsState(availableCouponsViewModel.getLoadState(), null, composerImpl, 0, 1);
            State collectAsState2 = SnapshotStateKt.collectAsState(availableCouponsViewModel.getCoupons(), null, composerImpl, 0, 1);
            State collectAsState3 = SnapshotStateKt.collectAsState(availableCouponsViewModel.isRefreshing(), null, composerImpl, 0, 1);
            boolean booleanValue = ((Boolean) collectAsState3.getValue()).booleanValue();
            // True when the view model slot reports changed (value 4) or, with bit 3 set, its
            // instance differs; the refresh action is then rebuilt for the new view model.
            boolean z = ((dirty & 14) == 4 || ((dirty & 8) != 0 && composerImpl.changedInstance(availableCouponsViewModel))) | false;
            Object rememberedRefresh = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (z || rememberedRefresh == emptyMarker) {
                rememberedRefresh = new ForceRefreshAction(availableCouponsViewModel);
                composerImpl.updateRememberedValue(rememberedRefresh);
            }
            PullRefreshState pullRefreshState = w73.q(booleanValue, (Function0) rememberedRefresh, composerImpl, 0);
            // Read once, so every branch below works on the same state.
            final LoadState loadState = (LoadState) collectAsState.getValue();
            // Each branch opens a replace group with its own key, so switching load state discards
            // the previous branch's slots instead of reusing them.
            if (loadState instanceof LoadStateLoading) {
                composerImpl.startReplaceGroup(-2052465574);
                ListContentKt.LoadingContent(((Boolean) collectAsState3.getValue()).booleanValue(), pullRefreshState, null, 0.0f, composerImpl, 64);
                composerImpl.endReplaceGroup();
            } else if (loadState instanceof LoadStateEmpty) {
                composerImpl.startReplaceGroup(-2052262245);
                PaddingDimensions dimensions = themeHolder.dimensions;
                // dirty >> 3 & 14 moves onActionClick's change bits from bits 4-6 down to bits
                // 1-3, the first-parameter slot of ActionContent, passing on what is already known
                // about the callback.
                ListContentKt.ActionContent(onActionClick, null, 160.0f, ListContentKt.getSignInIcon(), composerImpl, dirty >> 3 & 14 | 3072, 2);
                composerImpl.endReplaceGroup();
            } else if (loadState instanceof LoadStateError) {
                composerImpl.startReplaceGroup(-2052034116);
                ListContentKt.MessageContent(((Boolean) collectAsState3.getValue()).booleanValue(), pullRefreshState, ListContentKt.getMessageIcon(), null, null, composerImpl, 448, 24);
                composerImpl.endReplaceGroup();
            } else {
                if (!(loadState instanceof LoadStateLoaded)) {
                    // The group is opened and closed before the throw, so the group structure stays
                    // balanced.
                    composerImpl.startReplaceGroup(-1174585345);
                    composerImpl.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composerImpl.startReplaceGroup(-2051730967);
                // Only the loaded branch attaches the pull gesture, and it goes on the caller's
                // modifier of the outer Box.
                Modifier refreshModifier = PullRefreshKt.pullRefresh(modifier, pullRefreshState, true);
                Alignment topStart = Alignment.Companion.getTopStart();
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, refreshModifier);
                ComposeUiNode.Companion.getClass();
                // Starts the Box layout node: a new node is created while inserting, otherwise the
                // existing one is reused. endNode further down must close it before the replace
                // group ends.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                b_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, measurePolicy);
                b_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
                b_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, Integer.valueOf(keyHash));
                b_2.F(ComposeUiNode.Companion.getSetModifier(), composerImpl, materializedModifier);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // With no coupons, a full-size vertically scrollable box holds the centered empty
                // message, so there is still scrollable content under the pull gesture.
                if (((List) collectAsState2.getValue()).isEmpty()) {
                    composerImpl.startReplaceGroup(1359372026);
                    Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1f), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
                    MeasurePolicy innerMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier innerModifier = ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    b_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, innerMeasurePolicy);
                    b_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, innerLocalMap);
                    b_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, innerKeyHash);
                    b_2.F(ComposeUiNode.Companion.getSetModifier(), composerImpl, innerModifier);
                    Modifier messageModifier = boxScope.align(Modifier.Companion, alignment);
                    String message = StringResources_androidKt.stringResource(2132017860, composerImpl, 0);
                    PaddingDimensions dimensions2 = themeHolder.dimensions;
                    ListContentKt.EmptyText(message, x82.h(29.0f, 116.0f, 29.0f, 0.0f), messageModifier, null, 0L, composerImpl, 0, 24);
                    // Closes the inner box node before its replace group ends, keeping node and
                    // group nesting matched.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1360210483);
                    Modifier sizeModifier = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                    PaddingDimensions dimensions3 = themeHolder.dimensions;
                    Arrangement.HorizontalOrVertical arrangement = l.spacedBy(8.0f);
                    Alignment.Horizontal verticalAlignment = Alignment.Companion.getCenterHorizontally();
                    PaddingValues contentPadding = x82.h(0.0f, 0.0f, 0.0f, 0.0f);
                    // The items lambda is rebuilt only when the State object or the theme holder
                    // changes; new coupon values arrive through the same State without rebuilding
                    // it.
                    boolean invalid = composerImpl.changed(collectAsState2) | composerImpl.changedInstance(themeHolder);
                    Object rememberedItems = composerImpl.rememberedValue();
                    if (invalid || rememberedItems == emptyMarker) {
                        rememberedItems = new CouponItemsLambda(collectAsState2, themeHolder, 0);
                        composerImpl.updateRememberedValue(rememberedItems);
                    }
                    Function1 descriptorRenderer = (Function1) rememberedItems;
                    LazyDslKt.LazyColumn(sizeModifier, null, contentPadding, false, arrangement, verticalAlignment, null, false, null, descriptorRenderer, composerImpl, 196614, 458);
                    composerImpl.endReplaceGroup();
                }
                // Placed after the content inside the Box, so it is laid over the list or empty
                // message; it gets the refreshing flag, the shared pull state and a center-aligned
                // modifier.
                b20.b(((Boolean) collectAsState3.getValue()).booleanValue(), pullRefreshState, boxScope.align(Modifier.Companion, alignment), composerImpl, 64, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the stored lambda re-runs this function with the
        // same arguments, and changed | 1 sets the force bit so the restarted call does not skip.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((nextComposer, force) -> {
                AvailableCouponsScreen(availableCouponsViewModel, onActionClick, modifier, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

}

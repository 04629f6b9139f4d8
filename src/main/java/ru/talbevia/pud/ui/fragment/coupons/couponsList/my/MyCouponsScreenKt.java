/*
 * Draws the user's coupon list screen from a view model's load state, coupon list and refreshing
 * flag, each collected as Compose state. One PullRefreshState, built from the refreshing flag and
 * a remembered ForceRefresh callback, is shared by the loading, error and loaded layouts. The load
 * state picks the layout: loading content, an action with the sign-in icon that calls
 * onOpenDrawer, a message with the pull state, or a pull-refresh box. That box holds either a
 * scrollable empty text or a LazyColumn of coupons. Remembered callbacks and item content are
 * rebuilt only when the view model, coupon state or theme change, and the restart scope re-runs
 * the whole function.
 */
package ru.talbevia.pud.ui.fragment.coupons.couponsList.my;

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
import kotlin.jvm.functions.Function2;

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

public abstract class MyCouponsScreenKt {
    /**
     * changed carries the caller's bits for each parameter, three per parameter starting at bit 1,
     * and bit 0 forces recomposition. The body folds its own comparisons into dirty before
     * deciding whether to run.
     */
    public static final void MyCouponsScreen(MyCouponsViewModel myCouponsViewModel, Function0 onOpenDrawer, Modifier modifier2,
                                             Composer composer, int changed) {
        Alignment alignment = Alignment.Companion.getCenter();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1603810123);
        int dirty;
        // The view model is compared here only when the caller left its bits (mask 6) unset, and
        // bit 8 chooses changedInstance over changed. A changed view model sets 4 and an equal one
        // sets 2, so changed = 0 with a new view model gives dirty = 4.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(myCouponsViewModel) : composerImpl.changedInstance(myCouponsViewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The drawer callback's bits live at 0x30: 32 means changed, 16 means unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onOpenDrawer) ? 32 : 16;
        }
        // The modifier's bits live at 0x180: 256 means changed, 128 means unchanged.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier2) ? 256 : 128;
        }
        // 0x93 picks the "unchanged" bit of each parameter plus the force bit, and 146 is 2 | 16 |
        // 128. So the body is skipped only when all three are unchanged and nothing forces it.
        // With changed = 0 and only the modifier new, dirty = 2 | 16 | 256 and dirty & 0x93 = 18,
        // so it runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ThemeHolder theme = (ThemeHolder) composerImpl.consume(DefaultConfig.defaultValue);
            // These collections take slots in the same order on every run, before any branch below
            // opens its group.
            State loadState = SnapshotStateKt.collectAsState(myCouponsViewModel.getLoadState(), null, composerImpl, 0, 1);
            State coupons = SnapshotStateKt.collectAsState(myCouponsViewModel.getCoupons(), null, composerImpl, 0, 1);
            State refreshing = SnapshotStateKt.collectAsState(myCouponsViewModel.getRefreshing(), null, composerImpl, 0, 1);
            boolean isRefreshing = (Boolean) refreshing.getValue();
            int viewModelDirty = dirty & 0xe;
            // The refresh callback is rebuilt when the view model's bits say changed (4), or when
            // bit 8 is set and changedInstance reports a new object; otherwise the remembered one
            // is reused.
            int refreshInvalid = viewModelDirty != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(myCouponsViewModel)) ? 0 : 1;
            Object onRefresh = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (refreshInvalid != 0 || onRefresh == empty) {
                onRefresh = new ForceRefresh(myCouponsViewModel);
                composerImpl.updateRememberedValue(onRefresh);
            }
            // The same pull state is handed to the loading, error and loaded layouts, so all three
            // share the one remembered onRefresh callback.
            PullRefreshState pullRefreshState = w73.q(isRefreshing, (Function0) onRefresh, composerImpl, 0);
            // Each branch opens its own replace group with a distinct key, so switching load
            // states drops the old branch's slots instead of reusing them for another layout.
            LoadState value = (LoadState) loadState.getValue();
            if (value instanceof LoadStateLoading) {
                composerImpl.startReplaceGroup(-1890634156);
                ListContentKt.LoadingContent((Boolean) refreshing.getValue(), pullRefreshState, null, 0.0F, composerImpl, 64);
                composerImpl.endReplaceGroup();
            } else if (value instanceof LoadStateEmpty) {
                composerImpl.startReplaceGroup(-1890430827);
                PaddingDimensions paddings = theme.dimensions;
                // dirty >> 3 & 0xe moves onOpenDrawer's bits into the callee's first-parameter
                // slot: 32 >> 3 = 4 (changed), 16 >> 3 = 2 (unchanged).
                ListContentKt.ActionContent(onOpenDrawer, null, 160.0F, ListContentKt.getSignInIcon(), composerImpl, dirty >> 3 & 0xe | 0xc00, 2);
                composerImpl.endReplaceGroup();
            } else if (value instanceof LoadStateError) {
                composerImpl.startReplaceGroup(-1890202698);
                ListContentKt.MessageContent((Boolean) refreshing.getValue(), pullRefreshState, ListContentKt.getMessageIcon(), null, null, composerImpl, 448, 24);
                composerImpl.endReplaceGroup();
            } else {
                // Any LoadState subtype not listed above throws, after its group is opened and
                // closed, before the restart lambda is registered below.
                if (!(value instanceof LoadStateLoaded)) {
                    composerImpl.startReplaceGroup(631750420);
                    composerImpl.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composerImpl.startReplaceGroup(-1889897100);
                // pullRefresh wraps the caller's modifier2, so the pull gesture is read over the
                // whole outer box.
                Modifier pullRefreshModifier = PullRefreshKt.pullRefresh(modifier2, pullRefreshState, true);
                Alignment topAlignment = Alignment.Companion.getTopStart();
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topAlignment, false);
                // The outer box's node is built inline: these values are taken before
                // startReusableNode and written onto the node after it is created or reused.
                int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, pullRefreshModifier);
                ComposeUiNode.Companion.getClass();
                composerImpl.startReusableNode();
                boolean inserting = composerImpl.getInserting();
                Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                // inserting is true the first time this group is composed, so a new node is made;
                // on later runs the existing node is reused and the setters below write onto it.
                if (inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                b_2.F(setMeasurePolicy, composerImpl, measurePolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                b_2.F(setLocalMap, composerImpl, localMap);
                Integer keyHash = compositeKeyHash;
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                b_2.F(setKeyHash, composerImpl, keyHash);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                b_2.F(setModifier, composerImpl, materializedModifier);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // The list is read from coupons on each run, so a list that becomes empty or
                // non-empty switches between the two groups below.
                boolean isEmpty = ((List) coupons.getValue()).isEmpty();
                Modifier.Companion companion = Modifier.Companion;
                if (isEmpty) {
                    composerImpl.startReplaceGroup(-136184332);
                    // The empty message sits in a full-size, vertically scrollable box, so the
                    // pull gesture still reaches pullRefresh through nested scrolling when there
                    // are no rows.
                    Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(companion, 1f), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
                    MeasurePolicy innerMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topAlignment, false);
                    int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier innerModifier = ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    b_2.F(setMeasurePolicy, composerImpl, innerMeasurePolicy);
                    b_2.F(setLocalMap, composerImpl, innerLocalMap);
                    b_2.F(setKeyHash, composerImpl, innerKeyHash);
                    b_2.F(setModifier, composerImpl, innerModifier);
                    // The message is centered inside the scrollable box through BoxScope.align.
                    Modifier alignedModifier = boxScope.align(companion, alignment);
                    String emptyText = StringResources_androidKt.stringResource(2132017860, composerImpl, 0);
                    PaddingDimensions paddings = theme.dimensions;
                    ListContentKt.EmptyText(emptyText, x82.h(29.0F, 116.0F, 29.0F, 8.0F), alignedModifier, null, 0L, composerImpl, 0, 24);
                    // This endNode closes the inner box; the outer one closes after the overlay
                    // below.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-135343488);
                    Modifier fillModifier = SizeKt.fillMaxSize(companion, 1f);
                    PaddingDimensions paddings = theme.dimensions;
                    // Rows are spaced 8 apart, and the content padding passed is zero on every
                    // side.
                    Arrangement.HorizontalOrVertical arrangement = l.spacedBy(8.0F);
                    PaddingValues contentPadding = x82.h(0.0F, 0.0F, 0.0F, 0.0F);
                    // The three checks are joined with | rather than ||, so changed(coupons) and
                    // changedInstance(theme) run on every pass and keep their slots in step even
                    // when an earlier check is already true.
                    boolean contentInvalid = composerImpl.changed(coupons)
                            | (viewModelDirty == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(myCouponsViewModel))
                            | composerImpl.changedInstance(theme);
                    Object content = composerImpl.rememberedValue();
                    if (contentInvalid || content == empty) {
                        // It is given the coupons State object, not the list read above, together
                        // with the theme.
                        content = new CouponItemsLambda(coupons, theme, 1);
                        composerImpl.updateRememberedValue(content);
                    }
                    LazyDslKt.LazyColumn(fillModifier, null, contentPadding, false, arrangement, null, null, false, null, (Function1) content, composerImpl, 6, 490);
                    composerImpl.endReplaceGroup();
                }
                // Declared after the list or empty text, this child is drawn over them, centered
                // in the box, with the same refreshing flag and pull state.
                b20.b((Boolean) refreshing.getValue(), pullRefreshState, boxScope.align(companion, alignment), composerImpl, 64, 0);
                // This endNode pairs with the outer box's startReusableNode, and both must run in
                // the same pass to keep the node tree balanced.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            // With nothing changed and no force bit, the earlier output and its slots are kept as
            // they are.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the lambda
        // re-calls this function with the same arguments.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> {
                // updateChangedFlags(changed | 1) keeps the caller's bits and sets bit 0, so the
                // restarted call runs its body.
                MyCouponsScreen(myCouponsViewModel, onOpenDrawer, modifier2, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}

package ru.talbevia.pud.ui.fragment.coupons.couponsList.available;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.l;

import java.util.List;

import unnamed.ActionRequiredState;
import unnamed.Alignments;
import unnamed.ArgumentErrors;
import unnamed.AvailableCouponsComponents;
import unnamed.BooleanState;
import unnamed.BoxAlignment;
import unnamed.BoxPolicy;
import unnamed.ComposeUpdater;
import unnamed.ComposeUtils;
import unnamed.CouponItemsLambda;
import unnamed.DefaultConfig;
import unnamed.DividerComposable;
import unnamed.ErrorReporter2;
import unnamed.ErrorState;
import unnamed.KeyHashUpdater;
import unnamed.LayoutModifiers;
import unnamed.ListComponents;
import unnamed.LoadState;
import unnamed.LoadedState;
import unnamed.LoadingState;
import unnamed.ModifierScope;
import unnamed.PaddingDimensions;
import unnamed.PaddingSpec;
import unnamed.PullRefresh;
import unnamed.QualifierContext;
import unnamed.SizeModifier;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.SpacerComposable;
import unnamed.StringResources;
import unnamed.SwitchingLambda;
import unnamed.ThemeHolder;

public abstract class AvailableCouponsScreenKt {
    /**
     * Renders one of four views based on load state: loading, action required, error, or the
     * loaded list with pull to refresh.
     */
    public static final void AvailableCouponsScreen(AvailableCouponsViewModel availableCouponsViewModel, Function0 onActionClick, Modifier modifier, Composer composer, int changed) {
        int dirty;
        BoxAlignment alignment = Alignments.center;
        availableCouponsViewModel.getClass();
        onActionClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2110717137);
        // Each parameter owns three bits of changed: the view model bits 1–3, the callback bits
        // 4–6, the modifier bits 7–9. If the caller left a parameter's bits clear, the composer
        // compares it and records 4/32/256 for changed or 2/16/128 for same.
        if ((changed & 6) == 0) {
            // When bit 3 is set, the view model is compared by instance instead of by equality.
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
        // 147 masks the force bit plus each parameter's "same" bit. 146 = 2 | 16 | 128 means all
        // three are unchanged and nothing forces a run, so the body is skipped.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ThemeHolder themeHolder = (ThemeHolder) composerImpl.consume(DefaultConfig.defaultValue);
            State collectAsState = l.a(availableCouponsViewModel.loadState, composerImpl);
            BooleanState collectAsState2 = l.a(availableCouponsViewModel.coupons, composerImpl);
            State collectAsState3 = l.a(availableCouponsViewModel.isRefreshing, composerImpl);
            boolean booleanValue = ((Boolean) collectAsState3.getValue()).booleanValue();
            // The refresh callback is rebuilt only when the view model is marked changed (4 in
            // bits 1–3) or, under instance comparison, a different object arrives.
            boolean z = ((dirty & 14) == 4 || ((dirty & 8) != 0 && composerImpl.changedInstance(availableCouponsViewModel))) | false;
            Object rememberedRefresh = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (z || rememberedRefresh == emptyMarker) {
                rememberedRefresh = new AvailableCouponsScreenKt$AvailableCouponsScreen$pullRefreshState$1$1(availableCouponsViewModel);
                composerImpl.updateRememberedValue(rememberedRefresh);
            }
            // One pull-refresh state is shared by the loading, error and loaded branches, so the
            // gesture and indicator follow isRefreshing.
            ModifierScope pullRefreshState = PullRefresh.rememberState(booleanValue, (Function0) rememberedRefresh, composerImpl);
            final LoadState loadState = (LoadState) collectAsState.getValue();
            if (loadState instanceof LoadingState) {
                // Each branch opens its own keyed group, so a change of load state replaces the
                // old subtree instead of reusing its slots.
                composerImpl.startReplaceGroup(-2052465574);
                LayoutModifiers.LoadingContent(Boolean.valueOf(((Boolean) collectAsState3.getValue()).booleanValue()), pullRefreshState, null, 0.0f, composerImpl, 64);
                composerImpl.endGroup(false);
            } else if (loadState instanceof ActionRequiredState) {
                composerImpl.startReplaceGroup(-2052262245);
                PaddingDimensions dimensions = themeHolder.dimensions;
                // dirty >> 3 moves the callback's bits into the first-parameter position. For
                // example, 32 becomes 4, meaning changed.
                SpacerComposable.Render(onActionClick, null, 160.0f, AvailableCouponsComponents.actionContent, composerImpl, dirty >> 3 & 14 | 3072, 2);
                composerImpl.endGroup(false);
            } else if (loadState instanceof ErrorState) {
                composerImpl.startReplaceGroup(-2052034116);
                ListComponents.RefreshableError(Boolean.valueOf(((Boolean) collectAsState3.getValue()).booleanValue()), pullRefreshState, AvailableCouponsComponents.errorContent, null, null, composerImpl, 448, 24);
                composerImpl.endGroup(false);
            } else {
                if (!(loadState instanceof LoadedState)) {
                    // The group is opened and closed before throwNoWhenBranch, so the group
                    // structure stays balanced.
                    composerImpl.startReplaceGroup(-1174585345);
                    composerImpl.endGroup(false);
                    ErrorReporter2.throwNoWhenBranch();
                    return;
                }
                composerImpl.startReplaceGroup(-2051730967);
                Modifier refreshModifier = androidx.compose.material.pullrefresh.a.a(modifier, pullRefreshState);
                BoxAlignment topStart = Alignments.topStart;
                MeasurePolicy measurePolicy = BoxPolicy.measurePolicy(topStart, false);
                // The box node is emitted by hand. It is created on first composition and reused
                // afterwards, and its measure policy, locals and key hash are applied before the
                // modifier.
                int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionContext localMap = composerImpl.currentCompositionLocalMap();
                Modifier materializedModifier = ComposeUtils.materializeModifier(composerImpl, refreshModifier);
                Modifier.Companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(androidx.compose.ui.node.b.T);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.set(composerImpl, Alignments.setMeasurePolicy, measurePolicy);
                ComposeUpdater.set(composerImpl, Alignments.setLocalMap, localMap);
                ComposeUpdater.set(composerImpl, Alignments.setCompositeKeyHash, Integer.valueOf(keyHash));
                ComposeUpdater.finishUpdate(composerImpl);
                ComposeUpdater.set(composerImpl, Alignments.setModifier, materializedModifier);
                Alignments boxScope = Alignments.boxScope;
                // An empty list shows a message inside a full-size vertical scroll, which keeps
                // scrollable content under the pull-to-refresh modifier.
                if (((List) collectAsState2.getValue()).isEmpty()) {
                    composerImpl.startReplaceGroup(1359372026);
                    Modifier scrollModifier = LayoutModifiers.verticalScroll(SizeModifiers.fillMaxSize, LayoutModifiers.rememberScroll(composerImpl));
                    MeasurePolicy innerMeasurePolicy = BoxPolicy.measurePolicy(topStart, false);
                    int innerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionContext innerLocalMap = composerImpl.currentCompositionLocalMap();
                    Modifier innerModifier = ComposeUtils.materializeModifier(composerImpl, scrollModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(androidx.compose.ui.node.b.T);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, Alignments.setMeasurePolicy, innerMeasurePolicy);
                    ComposeUpdater.set(composerImpl, Alignments.setLocalMap, innerLocalMap);
                    KeyHashUpdater.apply(innerKeyHash, composerImpl, Alignments.setCompositeKeyHash, composerImpl);
                    ComposeUpdater.set(composerImpl, Alignments.setModifier, innerModifier);
                    Modifier messageModifier = boxScope.align(Modifier.Companion, alignment);
                    String message = StringResources.stringResource(composerImpl, 2132017860);
                    PaddingDimensions dimensions2 = themeHolder.dimensions;
                    AvailableCouponsComponents.EmptyMessage(message, QualifierContext.padding(29.0f, 116.0f, 29.0f, 8), messageModifier, null, 0L, composerImpl, 0, 24);
                    // Closes the inner node, then the replace group. The ends must mirror the
                    // starts.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(1360210483);
                    SizeModifier sizeModifier = SizeModifiers.fillMaxSize;
                    PaddingDimensions dimensions3 = themeHolder.dimensions;
                    SpacedArrangement arrangement = new SpacedArrangement(8.0f, true, new ArgumentErrors(3));
                    Alignment.Vertical verticalAlignment = Alignments.centerHorizontally;
                    PaddingSpec contentPadding = QualifierContext.symmetricPadding(1, 0.0f);
                    // Item content is rebuilt only when the coupons state object or the theme
                    // changes.
                    boolean invalid = composerImpl.changed(collectAsState2) | composerImpl.changedInstance(themeHolder);
                    Object rememberedItems = composerImpl.rememberedValue();
                    if (invalid || rememberedItems == emptyMarker) {
                        rememberedItems = new CouponItemsLambda(collectAsState2, themeHolder, 0);
                        composerImpl.updateRememberedValue(rememberedItems);
                    }
                    Function1 descriptorRenderer = (Function1) rememberedItems;
                    ListComponents.LazyList(196614, 458, arrangement, verticalAlignment, composerImpl, null, descriptorRenderer, sizeModifier, contentPadding, null, null, false);
                    composerImpl.endGroup(false);
                }
                // Drawn after the content, so the indicator sits above the list or message,
                // centered in the box.
                DividerComposable.Indicator(Boolean.valueOf(((Boolean) collectAsState3.getValue()).booleanValue()), pullRefreshState, boxScope.align(Modifier.Companion, alignment), composerImpl, 64, 0);
                // Closes the outer box node, then the loaded-state group.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a recompose scope exists, it reruns this function with the original changed flags
        // and the same arguments.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new SwitchingLambda(changed, 2, availableCouponsViewModel, onActionClick, modifier);
        }
    }

}

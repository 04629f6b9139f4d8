/*
 * Renders the card screen for a CardViewModel by collecting five view-model streams as Compose
 * state and choosing one layout from the current CardState. Loading shows a centered spinner, a
 * missing contact shows action content, a missing card shows SpacerHeight content, content shows
 * the full CardScreen, and an error shows a message view. Click handlers are built from the view
 * model and kept in remembered slots so they survive recomposition. One pull-refresh state is
 * created before the branch and shared by the no-card, content and error layouts. The body sits in
 * a restart group so the runtime can rerun this function alone.
 */
package ru.talbevia.pud.ui.fragment.card.screens;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.E0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ru.talbevia.pud.data.models.Level;
import ru.talbevia.pud.domain.usecase.card.CardData;
import ru.talbevia.pud.ui.components.ListContentKt;
import ru.talbevia.pud.ui.fragment.card.CardViewModel;

import unnamed.CardCallback;
import unnamed.CardState;
import unnamed.DefaultConfig;
import unnamed.ProgressIndicators;
import unnamed.SpacerHeight;
import unnamed.SummaryFailed;
import unnamed.SummaryLoaded;
import unnamed.SummaryState;
import unnamed.ThemeHolder;
import unnamed.ThemePalette;
import unnamed.w73;

public abstract class CardContainer {
    /**
     * Bit 0 of flags is passed to shouldExecute as the force flag. The restart lambdas below set
     * it.
     */
    public static final void CardContainerScreen(CardViewModel viewModel, Function0 navigateToCardInfo, Composer composer, int flags) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(542704922);
        // Each argument gets its own field in the dirty mask: 4 or 2 for the view model (changed
        // or unchanged), and 32 or 16 for navigateToCardInfo. The caller's flags are merged in as
        // well.
        int dirty = ($composer.changedInstance(viewModel) ? 4 : 2) | flags | ($composer.changedInstance(navigateToCardInfo) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bit of each field. With both arguments unchanged and flags
        // 0, dirty is 2|16 = 18, so the test is false and shouldExecute may skip. If the view
        // model changed, dirty is 4|16 = 20, and 20 & 0x13 = 16, so the body runs.
        if ($composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ThemeHolder theme = (ThemeHolder) $composer.consume(DefaultConfig.defaultValue);
            // Each collectAsState call subscribes this composition to its stream. The values are
            // read only in the branches that need them.
            State cardState = SnapshotStateKt.collectAsState(viewModel.getState(), null, $composer, 0, 1);
            State cardInfoState = SnapshotStateKt.collectAsState(viewModel.getCards(), null, $composer, 0, 1);
            State discountRemainingState = SnapshotStateKt.collectAsState(viewModel.getCouponsNumber(), null, $composer, 0, 1);
            State couponsAvailableState = SnapshotStateKt.collectAsState(viewModel.getHasCoupons(), null, $composer, 0, 1);
            State refreshingState = SnapshotStateKt.collectAsState(viewModel.getRefreshing(), null, $composer, 0, 1);
            boolean refreshing = (Boolean) refreshingState.getValue();
            // This is the view model's field of dirty. A value of 4 means the caller already
            // reported a change, so the later checks skip the changedInstance comparison.
            int viewModelFlags = dirty & 0xe;
            boolean refreshChanged = viewModelFlags == 4 || $composer.changedInstance(viewModel);
            // The rememberedValue calls must keep the same order on every pass. Each callback below is
            // rebuilt only when the view model changed or its slot is new.
            Object refreshAction = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (refreshChanged || refreshAction == empty) {
                refreshAction = new CardCallback(viewModel, 0);
                $composer.updateRememberedValue(refreshAction);
            }
            // Built before the branch, so the same instance goes to the no-card, content and error
            // layouts. It is given the current refreshing flag and refreshAction.
            PullRefreshState refreshState = w73.q(refreshing, (Function0) refreshAction, $composer, 0);
            CardState state = (CardState) cardState.getValue();
            if (state instanceof CardState.Loading) {
                // Each branch opens its own replace group with a fixed key, so switching state
                // discards the previous branch's slots instead of matching them against another
                // branch.
                $composer.startReplaceGroup(1466093769);
                Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int hash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier($composer, fill);
                // The first composition creates the box node and later passes reuse it. endNode
                // must close it after the indicator is emitted inside it.
                $composer.startNode();
                if ($composer.getInserting()) {
                    $composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    $composer.useNode();
                }
                b_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy);
                b_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, locals);
                Integer hashValue = hash;
                b_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, hashValue);
                b_2.F(ComposeUiNode.Companion.getSetModifier(), $composer, modifier);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                Alignment alignment = Alignment.Companion.getCenter();
                Modifier aligned = boxScope.align(Modifier.Companion, alignment);
                ThemePalette palette = theme.palette;
                ProgressIndicators.circularProgressIndicator(E0_2.size(aligned, 50.0F), 0.0F, 0L, 0L, 600, 0.0F, $composer, 24576, 46);
                $composer.endNode();
                $composer.endReplaceGroup();
            } else if (state instanceof CardState.NoContact) {
                $composer.startReplaceGroup(1466505170);
                // Slots inside a branch belong to that branch's group, so this retry callback does
                // not share a slot with the refresh action built before the branch.
                boolean retryChanged = viewModelFlags == 4 || $composer.changedInstance(viewModel);
                Object retryAction = $composer.rememberedValue();
                if (retryChanged || retryAction == empty) {
                    retryAction = new CardCallback(viewModel, 1);
                    $composer.updateRememberedValue(retryAction);
                }
                ListContentKt.ActionContent((Function0) retryAction, null, 0.0F, null, $composer, 0, 14);
                $composer.endReplaceGroup();
            } else if (state instanceof CardState.NoCard) {
                $composer.startReplaceGroup(1466639555);
                boolean loadChanged = viewModelFlags == 4 || $composer.changedInstance(viewModel);
                Object loadAction = $composer.rememberedValue();
                if (loadChanged || loadAction == empty) {
                    loadAction = new CardRefreshAction3(viewModel);
                    $composer.updateRememberedValue(loadAction);
                }
                Function0 onLoad = (Function0) loadAction;
                boolean isRefreshing = (Boolean) refreshingState.getValue();
                // The load and second callbacks take consecutive slots in this group and must keep
                // this order.
                boolean secondChanged = viewModelFlags == 4 || $composer.changedInstance(viewModel);
                Object secondAction = $composer.rememberedValue();
                if (secondChanged || secondAction == empty) {
                    secondAction = new CardCallback(viewModel, 2);
                    $composer.updateRememberedValue(secondAction);
                }
                SpacerHeight.content(onLoad, isRefreshing, refreshState, (Function0) secondAction, null, $composer, 512);
                $composer.endReplaceGroup();
            } else if (state instanceof CardState.Content) {
                $composer.startReplaceGroup(1467070982);
                CardData info = (CardData) cardInfoState.getValue();
                // The content state can arrive before card data. While the data is null, nothing
                // is drawn for this pass.
                if (info == null) {
                    // Both open groups are closed before the early return so the composer's group
                    // stack stays balanced. The restart lambda is registered here too, so a later
                    // pass can run this function again.
                    $composer.endReplaceGroup();
                    ScopeUpdateScope earlyScope = $composer.endRestartGroup();
                    if (earlyScope != null) {
                        earlyScope.updateScope((nextComposer, force) -> {
                            CardContainerScreen(viewModel, navigateToCardInfo, nextComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                            return Unit.INSTANCE;
                        });
                        return;
                    }
                    return;
                }
                List levels = info.getLevels();
                BigDecimal targetAmount = info.getLevelLimit();
                BigDecimal remainingAmount = info.getTotalAchievement();
                String levelName = info.getCurrentLevelName();
                // Progress data is shown only when all of its parts are present.
                boolean hasProgress = remainingAmount != null && levelName != null && targetAmount != null;
                // Only the first level is checked. isCurrentLevel is null for an empty list, true
                // when progress is complete and the level name equals that level's name, and false
                // otherwise.
                Level level = (Level) CollectionsKt.firstOrNull(levels);
                Boolean isCurrentLevel = level != null
                        ? Boolean.valueOf(hasProgress && Intrinsics.areEqual(levelName, level.getName()))
                        : null;
                // compareTo ignores scale, so a total achievement of 0.00 counts as zero and
                // selects SummaryFailed, where equals against BigDecimal.ZERO would not. A null
                // total selects SummaryLoaded, but it also makes hasProgress false, so the state
                // is replaced further down.
                SummaryState remainingState = remainingAmount != null && remainingAmount.compareTo(BigDecimal.ZERO) == 0
                        ? new SummaryFailed(navigateToCardInfo)
                        : SummaryLoaded.INSTANCE;
                ArrayList items = info.getCards();
                int count = info.getBonus().intValue();
                // Without complete progress data, the level name, the level list and the month
                // label are all passed as null.
                if (!hasProgress) {
                    levelName = null;
                }
                List shownLevels = !hasProgress ? null : levels;
                Calendar instance = Calendar.getInstance();
                // Calendar field 2 is MONTH, so this moves one month ahead and rolls the year when
                // needed: a date in December yields January. The "LLLL" pattern with the Russian
                // locale formats the stand-alone full month name.
                instance.add(2, 1);
                String nextMonth = new SimpleDateFormat("LLLL", new Locale("ru")).format(instance.getTime());
                if (!hasProgress) {
                    nextMonth = null;
                }
                BigDecimal currentAmount = info.getLevelAchievement();
                // BigDecimal.intValue drops the fraction, so a level achievement of 1500.75 is
                // passed as 1500. A null amount stays null, and the level limit on the next line
                // is treated the same way.
                Integer currentValue = currentAmount != null ? Integer.valueOf(currentAmount.intValue()) : null;
                Integer targetValue = targetAmount != null ? Integer.valueOf(targetAmount.intValue()) : null;
                // Both of these values come from their own streams, not from CardData.
                int discountRemaining = ((Number) discountRemainingState.getValue()).intValue();
                boolean couponsAvailable = (Boolean) couponsAvailableState.getValue();
                boolean refreshActionChanged = viewModelFlags == 4 || $composer.changedInstance(viewModel);
                // value2 and value3 each hold their own slot in this group, and the order in which
                // they are read must hold on every pass.
                Object value2 = $composer.rememberedValue();
                if (refreshActionChanged || value2 == empty) {
                    value2 = new CardNavigateToMyCouponsAction(viewModel);
                    $composer.updateRememberedValue(value2);
                }
                Function0 onRefresh = (Function0) value2;
                boolean isRefreshing = (Boolean) refreshingState.getValue();
                // Incomplete progress data always yields SummaryFailed with navigateToCardInfo,
                // whatever the remaining amount.
                SummaryState progressState = hasProgress ? remainingState : new SummaryFailed(navigateToCardInfo);
                boolean infoActionChanged = viewModelFlags == 4 || $composer.changedInstance(viewModel);
                Object value3 = $composer.rememberedValue();
                if (infoActionChanged || value3 == empty) {
                    value3 = new CardNavigateToAddCardAction(viewModel);
                    $composer.updateRememberedValue(value3);
                }
                CardScreenKt.CardScreen(items, count, levelName, shownLevels, isCurrentLevel, nextMonth, currentValue,
                        targetValue, discountRemaining, couponsAvailable, onRefresh, isRefreshing, refreshState, null,
                        progressState, (Function0) value3, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                // Any CardState subtype not matched above ends here and throws.
                if (!(state instanceof CardState.Error)) {
                    $composer.startReplaceGroup(1848409384);
                    $composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                $composer.startReplaceGroup(1468618967);
                boolean isRefreshing = (Boolean) refreshingState.getValue();
                // The cast relies on this value being the error state matched by the branch test
                // above.
                CardState currentState = (CardState) cardState.getValue();
                String message = ((CardState.Error) currentState).getMessage();
                // rememberComposableLambda keeps one lambda instance across passes and updates the
                // block it wraps. The block, CardContainerContent, supplies this view's content
                // from the view model.
                ListContentKt.MessageContent(isRefreshing, refreshState,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(1987276351, true, new CardContainerContent(viewModel), $composer, 54), null,
                        message, $composer, 448, 8);
                $composer.endReplaceGroup();
            }
        } else {
            // When nothing changed and no force bit is set, the previous output of this group is
            // kept.
            $composer.skipToGroupEnd();
        }
        // Lets the runtime call this composable again with the same arguments.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> {
                // Setting bit 0 makes the rerun execute the body rather than skip it, with the
                // same two arguments captured here.
                CardContainerScreen(viewModel, navigateToCardInfo, nextComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            });
        }
    }
}

/*
 * Builds a card screen as one Compose function that emits its layout node by node through the
 * Composer. A root column holds a header and a pull-to-refresh, scrollable box. Inside the box, a
 * content column holds the card pager, the bonus balance row, an alert or loading placeholder, a
 * summary card or summary error, and a retry block when no card has isVirtual() false. A
 * remembered boolean state is shared by the LaunchedEffect, two remembered StateActions callbacks
 * and the check that decides whether the level sheet is emitted last. Every startReusableNode,
 * replace group and restart group must stay paired with its end call in the same order, or the
 * slot table and node tree fall out of step.
 */
package ru.talbevia.pud.ui.fragment.card.screens;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.i_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.E0_2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.b_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ru.talbevia.pud.data.models.Level;
import ru.talbevia.pud.data.models.card.Card;
import ru.talbevia.pud.ui.components.SpacersKt;

import unnamed.Buttons;
import unnamed.CardHeaders;
import unnamed.CardPagers;
import unnamed.CardWidgets;
import unnamed.CommonViews;
import unnamed.DefaultConfig;
import unnamed.IconViews;
import unnamed.LayoutHelpers;
import unnamed.LevelItem;
import unnamed.PaddingDimensions;
import unnamed.Palette;
import unnamed.ShapeFactory;
import unnamed.StateActions;
import unnamed.SummaryCards;
import unnamed.SummaryFailed;
import unnamed.SummaryLoaded;
import unnamed.SummaryState;
import unnamed.TextComposable;
import unnamed.TextStyles;
import unnamed.ThemeHolder;
import unnamed.b20;

public abstract class CardScreenKt {
    /**
     * Three fixed levels with ids "1" to "3", built once when the class loads. Each Level gets the
     * same BigDecimal.ZERO for both of its last two arguments, so every amount in this list is
     * zero.
     */
    public static final List levels;

    static {
        BigDecimal bigDecimal = BigDecimal.ZERO;
        BigDecimal bigDecimal2 = BigDecimal.ZERO;
        BigDecimal bigDecimal3 = BigDecimal.ZERO;
        levels = CollectionsKt.listOf(new Level[]{new Level("1", "ПРИВЕТственный", "", bigDecimal, bigDecimal), new Level("2", "НАКОПИтельный", "", bigDecimal2, bigDecimal2), new Level("3", "стоПУДовый", "", bigDecimal3, bigDecimal3)});
    }

    /**
     * The first ten arguments get 3-bit change slots in changes and the last six in extraChanges.
     * Slot i covers bits 3i+1 to 3i+3, and bit 0 is the force flag taken from changedFlags.
     */
    public static final void CardScreen(ArrayList cards, int bonusCount, String levelName, List levelList, Boolean summaryFlag, String summaryNote, Integer summaryValue,
            Integer summaryTarget, int bonusAlertValue, boolean loading, Function0 onCardBonusATip, boolean refreshing, PullRefreshState pagerState, Modifier modifier, SummaryState summaryUiState, Function0 onSummaryRetry, Composer composer, int changedFlags) {
        Composer comp = (Composer) composer;
        // The restart group opened here must be closed by endRestartGroup on both the executed and
        // the skipped path.
        comp.startRestartGroup(961482443);
        // Change flags per parameter: the higher bit of each pair is set when the argument changed
        int partialChanges = changedFlags | (comp.changed(cards) ? 4 : 2) | (comp.changed(bonusCount) ? 32 : 16);
        int moreChanges = partialChanges | (comp.changed(levelName) ? 256 : 128) | (comp.changed(levelList) ? 2048 : 1024) | (comp.changed(summaryFlag) ? 16384 : 8192);
        int changes = moreChanges | (comp.changed(summaryNote) ? 131072 : 65536) | (comp.changed(summaryValue) ? 1048576 : 524288)
                | (comp.changed(summaryTarget) ? 8388608 : 4194304) | (comp.changed(bonusAlertValue) ? 67108864 : 33554432)
                | (comp.changed(loading) ? 536870912 : 268435456);
        // The modifier's slot is filled only from the constant 0xc00 and is never checked with
        // changed(), so a new modifier alone does not make the body run.
        int extraChanges = 0x8200 | (comp.changedInstance(onCardBonusATip) ? 4 : 2) | (comp.changed(refreshing) ? 32 : 16) | (comp.changedInstance(pagerState) ? 256 : 128) | 0xc00
                | (comp.changedInstance(summaryUiState) ? 16384 : 8192) | (comp.changedInstance(onSummaryRetry) ? 131072 : 65536);
        Modifier usedModifier;
        // The mask keeps bit 0 and the "same" bit of each slot, and the result equals 0x12492492
        // only when every argument reported same and no force bit is set. Example: if only loading
        // changed, its slot gets bit 29 instead of bit 28, bit 28 drops out, the comparison fails
        // and the body runs.
        if (comp.shouldExecute((changes & 0x12492493) != 306783378 || (extraChanges & 0x12493) != 74898, changes & 1)) {
            ThemeHolder theme = (ThemeHolder) comp.consume(DefaultConfig.defaultValue);
            long textColor = Palette.textColor;
            // Remembered values are read in call order. Each one is created only while its slot
            // still holds Composer.Companion.getEmpty() and is reused afterwards, so the order of
            // these reads must not change between recompositions.
            Object rememberedState = comp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedState == empty) {
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                comp.updateRememberedValue(rememberedState);
            }
            MutableState levelSheetVisible = (MutableState) rememberedState;
            Object rememberedVisibility = comp.rememberedValue();
            if (rememberedVisibility == empty) {
                rememberedVisibility = new MutableTransitionState(Boolean.FALSE);
                comp.updateRememberedValue(rememberedVisibility);
            }
            MutableTransitionState sheetVisibility = (MutableTransitionState) rememberedVisibility;
            Boolean sheetShown = (Boolean) levelSheetVisible.getValue();
            // The effect object is rebuilt only on first composition or when the transition state
            // instance changes, so LaunchedEffect keeps getting the same Function2 while both
            // states persist.
            boolean visibilityChanged = comp.changedInstance(sheetVisibility);
            Object rememberedEffect = comp.rememberedValue();
            if (visibilityChanged || rememberedEffect == empty) {
                rememberedEffect = new CardShowPopupEffect(sheetVisibility, levelSheetVisible);
                comp.updateRememberedValue(rememberedEffect);
            }
            // Keyed on the current boolean, so each flip of levelSheetVisible cancels the running
            // effect and starts it again with the new value.
            EffectsKt.LaunchedEffect(sheetShown, (Function2) rememberedEffect, comp, 0);
            Modifier rootModifier = CardPagers.decorate(SizeKt.fillMaxSize(Modifier.Companion, 1f), CardPagers.defaultDecoration);
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(topArrangement, start, comp, 0);
            int rootHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = comp.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(comp, rootModifier);
            // Each startReusableNode must be closed by a matching endNode(), because nesting
            // follows that pairing: this root column closes last, after the level sheet.
            comp.startReusableNode();
            // On first composition a new node is created from the ComposeUiNode constructor; on
            // later passes the node already at this position is reused.
            boolean inserting = comp.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, composition locals, composite key hash and modifier setters are
            // each passed with their value to b_2.F. Every node below repeats this same order.
            b_2.F(setMeasurePolicy, comp, rootPolicy);
            Function2 setLocalValues = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            b_2.F(setLocalValues, comp, rootLocals);
            Integer rootHashValue = rootHash;
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            b_2.F(setCompositeHash, comp, rootHashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            b_2.F(setModifier, comp, rootMaterialized);
            // Mask 15 sets bits 0 to 3, leaving all four optional arguments at their defaults.
            CardHeaders.header(null, null, null, null, comp, 0, 15);
            Modifier base = Modifier.Companion;
            // pullRefresh is applied before verticalScroll, so one box carries both the refresh
            // gesture driven by pagerState and a scroll state starting at offset 0.
            Modifier refreshModifier = ScrollKt.verticalScroll(PullRefreshKt.pullRefresh(base, pagerState, true), ScrollKt.rememberScrollState(0, comp, 0, 1), true, null, false);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = comp.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(comp, refreshModifier);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            b_2.F(setMeasurePolicy, comp, boxPolicy);
            b_2.F(setLocalValues, comp, boxLocals);
            b_2.F(setCompositeHash, comp, boxHash);
            b_2.F(setModifier, comp, boxMaterialized);
            // The box scope is kept so the refresh indicator can be aligned after the content
            // column closes.
            BoxScopeInstance scope = BoxScopeInstance.INSTANCE;
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(topArrangement, centerHorizontally, comp, 48);
            int contentHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = comp.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(comp, base);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            b_2.F(setMeasurePolicy, comp, contentPolicy);
            b_2.F(setLocalValues, comp, contentLocals);
            b_2.F(setCompositeHash, comp, contentHash);
            b_2.F(setModifier, comp, contentMaterialized);
            PaddingDimensions dimensions = theme.dimensions;
            SpacersKt.VerticalSpace(22.0F, comp, 0);
            // changes & 0xe forwards the cards slot unchanged as the pager's first-argument slot.
            CardPagers.cardPager(cards, SizeKt.fillMaxWidth(base, 1.0F), comp, changes & 0xe | 0x180000);
            SpacersKt.VerticalSpace(16.0F, comp, 0);
            // The column opened below holds the balance row, the alert or placeholder, the summary
            // card or error, and the no-card block. It closes at the endNode just before the
            // bottom spacer.
            Modifier summaryWidth = E0_2.width(base, 309.0F);
            MeasurePolicy summaryPolicy = ColumnKt.columnMeasurePolicy(topArrangement, centerHorizontally, comp, 48);
            int summaryHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap summaryLocals = comp.getCurrentCompositionLocalMap();
            Modifier summaryMaterialized = ComposedModifierKt.materializeModifier(comp, summaryWidth);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            b_2.F(setMeasurePolicy, comp, summaryPolicy);
            b_2.F(setLocalValues, comp, summaryLocals);
            b_2.F(setCompositeHash, comp, summaryHash);
            b_2.F(setModifier, comp, summaryMaterialized);
            Modifier balanceRowModifier = ColumnScopeInstance.INSTANCE.align(SizeKt.fillMaxWidth(base, 1.0F), start);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy balanceRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, comp, 48);
            int balanceRowHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap balanceRowLocals = comp.getCurrentCompositionLocalMap();
            Modifier balanceRowMaterialized = ComposedModifierKt.materializeModifier(comp, balanceRowModifier);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            b_2.F(setMeasurePolicy, comp, balanceRowPolicy);
            b_2.F(setLocalValues, comp, balanceRowLocals);
            b_2.F(setCompositeHash, comp, balanceRowHash);
            b_2.F(setModifier, comp, balanceRowMaterialized);
            // The icon box is the first child of the balance row, followed by a spacer and the
            // number-and-word row.
            Modifier iconBoxModifier = i_2.g(E0_2.size(base, 34.0F), Palette.iconBackground, ShapeFactory.defaultShape);
            MeasurePolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int iconBoxHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap iconBoxLocals = comp.getCurrentCompositionLocalMap();
            Modifier iconBoxMaterialized = ComposedModifierKt.materializeModifier(comp, iconBoxModifier);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            b_2.F(setMeasurePolicy, comp, iconBoxPolicy);
            b_2.F(setLocalValues, comp, iconBoxLocals);
            b_2.F(setCompositeHash, comp, iconBoxHash);
            b_2.F(setModifier, comp, iconBoxMaterialized);
            Modifier iconModifier = E0_2.size(base, 24.0F);
            IconViews.icon(PainterResources_androidKt.painterResource(2131231000, comp, 0), iconModifier, Palette.iconTint, comp, 56, 0);
            // Closes the icon box node.
            comp.endNode();
            SpacersKt.HorizontalSpace(8.0F, comp, 0);
            MeasurePolicy textRowPolicy = RowKt.rowMeasurePolicy(startArrangement, Alignment.Companion.getBottom(), comp, 0);
            int textRowHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap textRowLocals = comp.getCurrentCompositionLocalMap();
            Modifier textRowMaterialized = ComposedModifierKt.materializeModifier(comp, base);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            b_2.F(setMeasurePolicy, comp, textRowPolicy);
            b_2.F(setLocalValues, comp, textRowLocals);
            b_2.F(setCompositeHash, comp, textRowHash);
            b_2.F(setModifier, comp, textRowMaterialized);
            HorizontalAlignmentLine baseline = AlignmentLineKt.getFirstBaseline();
            // The number and the word both align by first baseline, so their different text styles
            // share one baseline.
            Modifier numberBaseline = RowScopeInstance.INSTANCE.alignBy(Modifier.Companion, baseline);
            TextComposable.text(String.valueOf(bonusCount), numberBaseline, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.large, comp, 0, 0);
            SpacersKt.HorizontalSpace(4.0F, comp, 0);
            Modifier wordBaseline = RowScopeInstance.INSTANCE.alignBy(Modifier.Companion, baseline);
            // Russian plural form of the word for the bonus count
            int lastTwoDigits = bonusCount % 100;
            int lastDigit = bonusCount % 10;
            String bonusWord = "Бонусов";
            // Examples: 21 gives last two digits 21 and last digit 1, so "Бонус"; 23 gives
            // "Бонуса"; 12 or 112 fall in 11 to 14 and keep "Бонусов"; 25 keeps "Бонусов".
            // Negative counts give negative remainders and also keep the default.
            if (11 > lastTwoDigits || lastTwoDigits >= 15) {
                if (lastDigit == 1) {
                    bonusWord = "Бонус";
                } else if (2 <= lastDigit && lastDigit < 5) {
                    bonusWord = "Бонуса";
                }
            }
            TextComposable.text(bonusWord, wordBaseline, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.regular, comp, 0, 0);
            // Closes the text row, and the next endNode closes the balance row, while the summary
            // column stays open.
            comp.endNode();
            comp.endNode();
            SpacersKt.VerticalSpace(24.0F, comp, 0);
            // Each branch has its own replace-group key, so content composed for the placeholder
            // is never reused for the alert and the reverse.
            if (loading) {
                comp.startReplaceGroup(-1763337855);
                CommonViews.placeholder(ShapeFactory.rounded(20.0F), 80.0F, null, comp, 0);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(-1763063288);
                // A zero bonusAlertValue emits only an empty group, so the group structure still
                // matches.
                if (bonusAlertValue != 0) {
                    comp.startReplaceGroup(-1763015920);
                    // changes >> 18 moves the bonusAlertValue slot from bits 25-27 to bits 7-9,
                    // the third-argument slot, and extraChanges & 0xe forwards the onCardBonusATip
                    // slot as the first.
                    CardWidgets.bonusAlert(onCardBonusATip, null, bonusAlertValue, comp, extraChanges & 0xe | changes >> 18 & 0x380);
                    comp.endReplaceGroup();
                } else {
                    comp.startReplaceGroup(-1762801617);
                    comp.endReplaceGroup();
                }
                comp.endReplaceGroup();
            }
            SpacersKt.VerticalSpace(24.0F, comp, 0);
            // sheetState is assigned on every path below, which Java's definite assignment
            // requires, and it always refers to the same object as levelSheetVisible.
            MutableState sheetState;
            if (summaryUiState instanceof SummaryLoaded) {
                comp.startReplaceGroup(-1762605883);
                // The card is drawn only when levelName, summaryValue and summaryTarget are all
                // non-null. A null summaryFlag becomes false and a null summaryNote becomes "".
                if (levelName != null && summaryValue != null && summaryTarget != null) {
                    comp.startReplaceGroup(-1762493973);
                    Modifier cardWidth = E0_2.width(base, 309.0F);
                    boolean booleanValue;
                    if (summaryFlag != null) {
                        booleanValue = summaryFlag;
                    } else {
                        booleanValue = false;
                    }
                    String note = summaryNote == null ? "" : summaryNote;
                    int valueInt = summaryValue;
                    int targetInt = summaryTarget;
                    // This remembered callback lives only inside this branch's group, so it is
                    // created when the branch is first entered and passed as the same instance
                    // while the branch stays.
                    Object toggle = comp.rememberedValue();
                    if (toggle == empty) {
                        toggle = new StateActions(sheetState = levelSheetVisible, 5);
                        comp.updateRememberedValue(toggle);
                    } else {
                        sheetState = levelSheetVisible;
                    }
                    Function0 onSummaryClick = (Function0) toggle;
                    // changes >> 3 moves levelName's slot from bits 7-9 to bits 4-6, the second
                    // argument. shifted moves summaryValue from bits 19-21 to 13-15 and
                    // summaryTarget from 22-24 to 16-18, the fifth and sixth arguments, and 6
                    // fills the first slot with a constant.
                    int shifted = changes >> 6;
                    SummaryCards.drawSummaryCard(onSummaryClick, levelName, booleanValue, note, valueInt, targetInt, cardWidth, comp,
                            changes >> 3 & 0x70 | 6 | shifted & 0xe000 | shifted & 0x70000);
                    comp.endReplaceGroup();
                } else {
                    sheetState = levelSheetVisible;
                    comp.startReplaceGroup(-1762003057);
                    comp.endReplaceGroup();
                }
                comp.endReplaceGroup();
            } else {
                // Precondition: because of the cast below, any state that is not SummaryLoaded
                // must be a SummaryFailed here. The error is shown only when summaryValue is null
                // or 0; a non-zero value yields an empty group.
                sheetState = levelSheetVisible;
                if (summaryValue != null && summaryValue.intValue() != 0) {
                    comp.startReplaceGroup(-1761785809);
                    comp.endReplaceGroup();
                } else {
                    comp.startReplaceGroup(-1761937647);
                    CardWidgets.summaryError(((SummaryFailed) summaryUiState).error, null, comp, 0);
                    comp.endReplaceGroup();
                }
            }
            // The error block is shown when there are no cards or every card is unavailable
            cardsCheck: {
                noAvailableCard: {
                    // A card counts as usable only when isVirtual() returns false. Example:
                    // [virtual, non-virtual] stops at the second card and emits an empty group,
                    // while [virtual] or an empty list falls through to the retry block.
                    if (!cards.isEmpty()) {
                        Iterator cardIterator = cards.iterator();
                        do {
                            if (!cardIterator.hasNext()) {
                                break noAvailableCard;
                            }
                        } while (((Card) cardIterator.next()).isVirtual());
                        comp.startReplaceGroup(-1760958481);
                        comp.endReplaceGroup();
                        break cardsCheck;
                    }
                }
                comp.startReplaceGroup(-1761708061);
                SpacersKt.VerticalSpace(32.0F, comp, 0);
                String errorTitle = StringResources_androidKt.stringResource(2132017492, comp, 0);
                TextStyle titleStyle = TextStyles.regular;
                TextComposable.text(errorTitle, null, textColor, 0L, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, titleStyle, comp, 0, 0);
                SpacersKt.VerticalSpace(16.0F, comp, 0);
                Modifier buttonModifier = E0_2.width(base, 309.0F);
                // extraChanges >> 12 & 0x70 moves the onSummaryRetry slot from bits 16-18 to bits
                // 4-6, its position as second argument.
                Buttons.primaryButton(StringResources_androidKt.stringResource(2132017499, comp, 0), onSummaryRetry, buttonModifier, false, false, comp, extraChanges >> 12 & 0x70, 24);
                comp.endReplaceGroup();
            }
            // Closes the summary column. The spacer below is the last child of the content column.
            comp.endNode();
            // Example: two or more cards give 40, while one or zero cards give 24.
            SpacerKt.Spacer(E0_2.height(base, cards.size() > 1 ? 40.0F : 24.0F), comp, 0);
            // Closes the content column, so the indicator below is its sibling inside the box,
            // aligned top-center.
            comp.endNode();
            Modifier indicatorModifier = scope.align(base, Alignment.Companion.getTopCenter());
            int shiftedExtra = extraChanges >> 3;
            // shiftedExtra moves refreshing's slot from bits 4-6 to 1-3 and pagerState's slot from
            // 7-9 to 4-6.
            b20.b(refreshing, pagerState, indicatorModifier, comp, shiftedExtra & 0xe | 0x40 | shiftedExtra & 0x70, 0);
            // Closes the box, so the level sheet is emitted as the last child of the root column.
            comp.endNode();
            // The sheet is emitted only while the shared state is true and levelList is non-null.
            if ((Boolean) sheetState.getValue() && levelList != null) {
                comp.startReplaceGroup(1678568876);
                Iterator levelIterator = levelList.iterator();
                // currentIndex ends at the position of the first level whose name equals
                // levelName, or -1 if none matches. Intrinsics.areEqual compares nulls without
                // throwing, so a null levelName matches only a null name.
                int currentIndex = 0;
                while (true) {
                    if (!levelIterator.hasNext()) {
                        currentIndex = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((Level) levelIterator.next()).getName(), levelName)) {
                        break;
                    }
                    currentIndex++;
                }
                Iterable iterable = levelList;
                // The initial capacity is the list size, or 10 for a non-collection iterable.
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                // Each next level accrues twice the percentage of the previous one
                double percent = 0.5;
                for (Level level : (Iterable<Level>) iterable) {
                    // Example with three levels: the descriptions get 0.5, 1.0 and 2.0, formatted
                    // with one decimal in the default locale, so the separator may be a comma. The
                    // percentage depends only on position, not on any Level field.
                    String description = String.format("Начисляется %.1f%%",
                            Arrays.copyOf(new Object[]{Double.valueOf(percent)}, 1));
                    LevelItem item = new LevelItem(level.getName(), description);
                    percent *= 2.0;
                    items.add(item);
                }
                // Remembered inside the sheet's group around the same state object, so levelSheet
                // receives the same dismiss instance while the sheet stays composed.
                Object dismiss = comp.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateActions(sheetState, 6);
                    comp.updateRememberedValue(dismiss);
                }
                // currentIndex can be -1 when levelName matches no level.
                LayoutHelpers.levelSheet(currentIndex, items, null, (Function0) dismiss, 0L, comp, 3072);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(1678804321);
                comp.endReplaceGroup();
            }
            // Closes the root column, matching the first startReusableNode.
            comp.endNode();
            // After a full run, the restart lambda receives Modifier.Companion as its modifier.
            usedModifier = base;
        } else {
            // Skipping keeps the group's previous content as is, and the received modifier is
            // handed to the restart lambda.
            comp.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns null when nothing read in this group can invalidate it;
        // otherwise the lambda below re-invokes CardScreen with the same arguments.
        ScopeUpdateScope restartScope = comp.endRestartGroup();
        if (restartScope != null) {
            Modifier restartModifier = usedModifier;
            restartScope.updateScope((nextComposer, force) -> {
                CardScreen(cards, bonusCount, levelName, levelList, summaryFlag, summaryNote, summaryValue, summaryTarget, bonusAlertValue, loading,
                        onCardBonusATip, refreshing, pagerState, restartModifier, summaryUiState, onSummaryRetry, nextComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }
}

package unnamed;

import java.util.List;

import ru.talbevia.pud.ui.fragment.coupons.couponsList.my.MyCouponsViewModel;

/**
 * Renders one item of a lazy list, and kind chooses between two bodies. Kind 0 draws a numbered
 * item inside a background column followed by a spacer; kind 1 draws a coupon card whose labels
 * are formatted through the view model. Each body first folds the caller's change flags for the
 * scope and the index into j, then lets the composer skip the body when nothing changed. Otherwise
 * it opens composer groups that must be closed in matching order. Both bodies index items with the
 * list position.
 */
public final class ComposeItemLambda implements QuadFunction {

    /**
     * Fixed by the constructor used: 0 for the two-list form, 1 for the view model form.
     */
    public final int kind;

    /**
     * Holds the second list in kind 0 and the view model in kind 1; invoke casts it back
     * accordingly.
     */
    public final Object extra;

    public final List items;

    public ComposeItemLambda(List list, ThemeHolder themeHolder, List list2) {
        kind = 0;
        items = list;
        extra = list2;
    }

    public ComposeItemLambda(List list, MyCouponsViewModel myCouponsViewModel, ThemeHolder themeHolder) {
        kind = 1;
        items = list;
        extra = myCouponsViewModel;
    }

    @Override
    public final Object invoke(Object composer, Object i, Object composer2, Object object) {
        int j;
        int k = kind;
        UnitValue unit = UnitValue.INSTANCE;
        EmptyModifier modifier = EmptyModifier.instance;
        List list = items;
        Object obj = extra;
        switch (k) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) composer;
                int intValue = ((Number) i).intValue();
                Composer composer3 = (Composer) composer2;
                int intValue2 = ((Number) object).intValue();
                // Bits 2 and 4 report whether the scope changed. When the caller left them unset,
                // the composer is asked and 4 (changed) or 2 (same) is recorded.
                if ((intValue2 & 6) == 0) {
                    j = intValue2 | (((ComposerImpl) composer3).changed(lazyItemScope) ? 4 : 2);
                } else {
                    j = intValue2;
                }
                // Likewise, bits 16 and 32 record whether the index is the same or changed.
                if ((intValue2 & 48) == 0) {
                    if (((ComposerImpl) composer3).changedInt(intValue) != false) {
                        j |= 32;
                    } else {
                        j |= 16;
                    }
                }
                // The body may be skipped only when bits 2, 16 and 128 are set and bit 1 is clear.
                // For example, a caller passing 0 with nothing changed yields j = 18, and 18 & 147
                // = 18, not 146, so shouldRun is true.
                boolean shouldRun = (j & 147) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                if (composerImpl.shouldExecute(j & 1, shouldRun)) {
                    NumberedItem item = (NumberedItem) list.get(intValue);
                    composerImpl.startReplaceGroup(848393384);
                    Modifier2 backgroundModifier = LayoutFactory.background(modifier, Palette.surface, Intrinsics.defaultShape);
                    MeasureResult measurePolicy = ColumnPolicies.measurePolicy(ComposeUtils.defaultArrangement, ComposeNodeFields.startAlignment, composerImpl, 0);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionContext l = composerImpl.currentLocalMap();
                    Modifier2 materialized = ComposeUtils.materializeModifier(composerImpl, backgroundModifier);
                    // Opens the layout node. While inserting, a fresh node is created, otherwise
                    // the existing one is reused; its measure policy, local map, key hash and
                    // modifier are then written into it.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(androidx.compose.ui.node.b.T);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, ComposeNodeFields.setMeasurePolicy, measurePolicy);
                    ComposeUpdater.set(composerImpl, ComposeNodeFields.setLocalMap, l);
                    ComposeUpdater.set(composerImpl, ComposeNodeFields.setKeyHash, Integer.valueOf(hashCode));
                    ComposeUpdater.updateKeyHash(composerImpl);
                    ComposeUpdater.set(composerImpl, ComposeNodeFields.setModifier, materialized);
                    Modifier2 paddedModifier = QualifierContext.paddingSymmetric(modifier, 18.0f, 0.0f, 2);
                    // The number shown is the position plus one, so position 0 is displayed as 1.
                    DividerComposable.item(intValue + 1, item.first, item.second, item.third, paddedModifier, composerImpl, 0);
                    // The gap below depends on the position compared with the last index of the
                    // extra list. With three entries, positions 0 and 1 get 16 and position 2 gets
                    // 8.
                    if (intValue != LayoutFactory.lastIndex((List) obj)) {
                        composerImpl.startReplaceGroup(168056507);
                        SpacerHeight.verticalSpace(16.0f, composerImpl, 0);
                    } else {
                        composerImpl.startReplaceGroup(168170618);
                        SpacerHeight.verticalSpace(8.0f, composerImpl, 0);
                    }
                    // These three endGroup calls close, in reverse order, the spacer group, the
                    // node and the item group opened above. Dropping or reordering one unbalances
                    // the composer.
                    composerImpl.endGroup(false);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                } else {
                    // Nothing changed, so the composer skips to the end of this group.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) composer;
                int intValue3 = ((Number) i).intValue();
                Composer composer4 = (Composer) composer2;
                int intValue4 = ((Number) object).intValue();
                MyCouponsViewModel myCouponsViewModel = (MyCouponsViewModel) obj;
                if ((intValue4 & 6) == 0) {
                    j = intValue4 | (((ComposerImpl) composer4).changed(lazyItemScope2) ? 4 : 2);
                } else {
                    j = intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    if (((ComposerImpl) composer4).changedInt(intValue3) != false) {
                        j |= 32;
                    } else {
                        j |= 16;
                    }
                }
                boolean shouldRun2 = (j & 147) != 146;
                ComposerImpl composerImpl2 = (ComposerImpl) composer4;
                if (composerImpl2.shouldExecute(j & 1, shouldRun2)) {
                    CouponEntry coupon = (CouponEntry) list.get(intValue3);
                    composerImpl2.startReplaceGroup(-1252115419);
                    String startText = MyCouponsViewModel.formatValue(myCouponsViewModel, coupon.startValue);
                    String endText = MyCouponsViewModel.formatValue(myCouponsViewModel, coupon.endValue);
                    Modifier2 clippedModifier = ClipModifiers.clip(SizeModifiers.fillMaxWidth(modifier, 1.0f), RoundedShapes.rounded(20.0f));
                    // The click lambda is remembered and rebuilt only when the coupon instance
                    // changed or no value is stored yet. This way clickable receives the same
                    // lambda across recompositions of an unchanged coupon.
                    boolean changed = composerImpl2.changedInstance(coupon);
                    Object remembered = composerImpl2.rememberedValue();
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new IndexedLambda(coupon, 20);
                        composerImpl2.updateRememberedValue(remembered);
                    }
                    Modifier2 cardModifier = QualifierContext.paddingSides(LayoutFactory.background(ClickModifiers.clickable(clippedModifier, (Function0) remembered), Palette.surface, Intrinsics.defaultShape), 4.0f, 4.0f, 0.0f, 4.0f, 4);
                    String startLabel = StringResources.stringResource(2132017855, new Object[]{startText}, composerImpl2);
                    String endLabel = HashHelper.join(" ", StringResources.stringResource(2132017477, new Object[]{endText}, composerImpl2));
                    String str = coupon.label;
                    IconComposable.render(coupon.header, startLabel, endLabel, str, cardModifier, 0L, 0L, composerImpl2, 0);
                    composerImpl2.endGroup(false);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}

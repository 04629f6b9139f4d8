package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.b_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;

import kotlin.jvm.functions.Function0;

import ru.talbevia.pud.ui.components.SpacersKt;

/**
 * Hand-ons for the compiled-Compose item lambdas that are written as Kotlin source (PromotionsScreenItemContent,
 * ChequeDetailScreenItemContent): they hold the composer themselves, and Kotlin source can't pass a composer to a
 * composable by hand, nor reach the layout-node members that the served ui library keeps for inline code
 * (ComposeUiNode, materializeModifier: @PublishedApi internal); Java can. The library ones are the served
 * members themselves, called from here.
 */
public final class ComposableHandOns {
    private ComposableHandOns() {
    }

    /** PromotionItem(name, from, to, logoUrl, modifier, title colour, dates colour). */
    public static void promotionItem(String name, String from, String to, String logoUrl, Modifier modifier, long titleColor, long datesColor, Composer composer, int changed) {
        PromotionItemKt.PromotionItem(name, from, to, logoUrl, modifier, titleColor, datesColor, composer, changed);
    }

    /** colorResource(id), as the packed value of its Color. */
    public static long colorResource(Composer composer, int id) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }

    /** ChequeProductRow(number, title, value, details, modifier). */
    public static void chequeProductRow(int number, String title, String value, String details, Modifier modifier, Composer composer, int changed) {
        ChequeDetailLayout.ChequeProductRow(number, title, value, details, modifier, composer, changed);
    }

    /** VerticalSpace(height). */
    public static void verticalSpace(float height, Composer composer, int changed) {
        SpacersKt.VerticalSpace(height, composer, changed);
    }

    /** Column's measure policy, for a Column node built by hand. */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** materializeModifier: the modifier with its composed parts resolved. */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The factory of a layout node. */
    public static Function0<Object> nodeConstructor() {
        return (Function0) ComposeUiNode.Companion.getConstructor();
    }

    /** Sets the node's measure policy (Updater.set). */
    public static void setMeasurePolicy(Composer composer, MeasurePolicy measurePolicy) {
        b_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
    }

    /** Sets the node's composition locals (Updater.set). */
    public static void setResolvedCompositionLocals(Composer composer, CompositionLocalMap locals) {
        b_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
    }

    /** Sets the node's modifier (Updater.set). */
    public static void setModifier(Composer composer, Modifier modifier) {
        b_2.F(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
    }

    /** Stores the composite key hash and applies it to the node. */
    public static void applyCompositeKeyHash(Composer composer, int compositeKeyHash) {
        composer.updateRememberedValue(compositeKeyHash);
        composer.apply(compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;

/**
 * Hand-ons for the compiled-Compose item lambda that is written as Kotlin source (PromotionsScreenItemContent):
 * it holds the composer itself, and Kotlin source can't pass a composer to a composable by hand; Java can.
 * colorResource is the served member itself, called from here.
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
}

package ru.talbevia.pud.ui.components.sheets;

import unnamed.BinaryFunction;
import unnamed.FloatStateHolder;

/**
 * Variant 0 selects one offset update, and any other value selects the other; both receive the
 * offset state and the two floats.
 */
public final class SheetOverlayCallback implements BinaryFunction {
    public final int variant;
    public final FloatStateHolder offsetState;

    public SheetOverlayCallback(FloatStateHolder offsetState, int variant) {
        this.variant = variant;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // Both arguments must be Float, because unboxing null throws NullPointerException.
        float f = (Float) obj;
        float f2 = (Float) obj2;
        FloatStateHolder offsetState = this.offsetState;
        switch (variant) {
            case 0:
                return ShopBottomSheetKt$ShopBottomSheetOverlay$4$2$1$1$2.updateOffset(offsetState, f, f2);
            default:
                return ShopBottomSheetKt$ShopBottomSheetOverlay$4$2$1$2$1.updateOffset(offsetState, f, f2);
        }
    }
}

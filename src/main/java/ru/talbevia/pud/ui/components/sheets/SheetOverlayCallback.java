package ru.talbevia.pud.ui.components.sheets;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The sheet's offset animation step: variant 0 for the drag-end snap-back, any other value for the
 * offset reset; both write the animated value into the offset state (the velocity is not used).
 */
public final class SheetOverlayCallback implements Function2<Object, Object, Unit> {
    public final int variant;
    public final MutableFloatState offsetState;

    public SheetOverlayCallback(MutableFloatState offsetState, int variant) {
        this.variant = variant;
        this.offsetState = offsetState;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // Both arguments must be Float, because unboxing null throws NullPointerException.
        float f = (Float) obj;
        float f2 = (Float) obj2;
        MutableFloatState offsetState = this.offsetState;
        switch (variant) {
            case 0:
                offsetState.setFloatValue(f);
                return Unit.INSTANCE;
            default:
                offsetState.setFloatValue(f);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Static helpers for image composition: a remembered size source chosen by scale strategy,
 * rounding of two floats packed into one long, and an error for unsupported image types.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ImageUtils {

    public static final int defaultFlags;

    public static final long defaultSize;

    static {
        defaultFlags = 0;
        // Computed once at class load and used as the starting size of each non-intrinsic state.
        defaultSize = ColorFactory.create(0, 0, 0, 0, 5);
    }

    // Remembers the size source for the given scale strategy, recreating it when the strategy changes.
    public static final SizeSource rememberCachedState(ScaleStrategy scaleStrategy, ComposeContext composer) {
        boolean intrinsic = Equality.areEqual(scaleStrategy, ScaleStrategies.INTRINSIC);
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        // Change tracking is on the intrinsic flag, not the strategy itself, so switching between
        // two non-intrinsic strategies keeps the remembered state.
        boolean changed = composerImpl.changed(intrinsic);
        Object value = composerImpl.rememberedValue();
        // The EMPTY sentinel means nothing has been remembered yet, which forces the first build.
        if (changed || value == ComposerSentinels.EMPTY) {
            if (intrinsic) {
                value = SizeSource.INTRINSIC;
            } else {
                coil3.compose.c state = new coil3.compose.c();
                state.a = defaultSize;
                state.b_3 = new ArrayList<>();
                value = state;
            }
            composerImpl.updateRememberedValue(value);
        }
        return (SizeSource) value;
    }

    // Rounds both packed float halves to ints and packs them back into one long.
    public static final long roundPackedSize(long packed) {
        int high = UiState.round(Float.intBitsToFloat((int) (packed >> 32)));
        // Masking with 4294967295L stops an int's sign bits from spilling into the other half, so
        // a negative low value cannot overwrite the high 32 bits.
        return ((high & 4294967295L) << 32)
                | (UiState.round(Float.intBitsToFloat((int) (packed & 4294967295L))) & 4294967295L);
    }

    public static void throwUnsupportedType(String str) {
        String m = NodeUpdater.concat("If you wish to display this ", str, ", use androidx.compose.foundation.Image.");
        throw new IllegalArgumentException("Unsupported type: " + str + ". " + m);
    }
}

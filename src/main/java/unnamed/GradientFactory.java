/*
 * Stateless helper that unpacks packed coordinates and converts an int tile mode, then delegates
 * to GradientCompat to build linear, radial and sweep gradients.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;

public final class GradientFactory {
    public static final GradientFactory INSTANCE = new GradientFactory();

    // Offsets are packed as two float bits: x in the high 32 bits, y in the low 32 bits
    public final LinearGradient createLinearGradient(long j, long j2, long[] jArr, float[] fArr, int i) {
        // Example: the bits of 10f in the high half and of 20f in the low half give x 10 and y 20;
        // 4294967295L masks the low 32 bits.
        return GradientCompat.createLinear(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)), jArr, fArr, TileModeConverter.toTileMode(i));
    }

    public final RadialGradient createRadialGradient(long j, float f, long[] jArr, float[] fArr, int i) {
        // f and the color and stop arrays pass through unchanged.
        return GradientCompat.createRadial(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), f, jArr, fArr, TileModeConverter.toTileMode(i));
    }

    public final SweepGradient createSweepGradient(long j, long[] jArr, float[] fArr) {
        return GradientCompat.createSweep(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), jArr, fArr);
    }
}

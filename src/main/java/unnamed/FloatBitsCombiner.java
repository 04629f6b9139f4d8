/*
 * Maps a single coordinate through a layout coordinate transform by pairing it with half of a
 * packed size on the other axis.
 */
package unnamed;

public final class FloatBitsCombiner {
    public final int mode;
    public final BinaryFunction source;

    public FloatBitsCombiner(int mode, BinaryFunction source) {
        this.mode = mode;
        this.source = source;
    }

    // Packs the value with half of the source size into one position, maps it and reads one axis back.
    public final float applyBits(float value, LayoutCoords messageSpec, LayoutCoords transportSpec) {
        switch (mode) {
            case 0:
                // Mode 0 puts the value in the low 32 bits and half the size's high half above it,
                // then reads the low half back; for example value 3 with a high size of 101 pairs
                // 3.0 with 50.5.
                value = Float.intBitsToFloat((int) transportSpec.mapPosition(messageSpec, Float.floatToRawIntBits(value) & 4294967295L | ((long) Float.floatToRawIntBits((float) ((int) (messageSpec.packedSize() >> 32)) / 2.0F)) << 32));
                break;
            default:
                // Other modes swap the halves: the value goes high, half the low size goes low,
                // and the high half is read back.
                value = Float.intBitsToFloat((int) (transportSpec.mapPosition(messageSpec, Float.floatToRawIntBits((float) ((int) (messageSpec.packedSize() & 4294967295L)) / 2.0F) & 4294967295L | ((long) Float.floatToRawIntBits(value)) << 32) >> 32));
                break;
        }

        return value;
    }
}

/*
 * Growable float buffer: size counts the used slots of data, and toArray copies only those.
 */
package unnamed;

import java.util.Arrays;

public final class FloatList extends ArrayBuilder {

    public float[] data;
    public int size;

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(int n) {
        if (this.data.length < n) {
            int n1 = this.data.length << 1;

            // Doubling is used unless it still falls short: length 4 needing 10 grows to 10, and
            // length 4 needing 6 grows to 8.
            if (n1 >= n) {
                n = n1;
            }

            this.data = Arrays.copyOf(this.data, n);
        }
    }

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.data, this.size);
    }
}

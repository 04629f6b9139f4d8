/*
 * Immutable four-edge inset value with per-edge min and max, conversion to and from
 * android.graphics.Insets, and field-wise equality. The of factories return the shared NONE
 * instance for all-zero input, while the public constructor always builds a new object, so zero
 * insets must be compared with equals rather than ==.
 */
package unnamed;

import android.graphics.Insets;

public final class EdgeInsets {
    public static final EdgeInsets NONE = new EdgeInsets(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Returns the smallest of each edge inset.
    public static EdgeInsets min(EdgeInsets a, EdgeInsets b) {
        // Each edge is combined on its own: min of (10, 0, 5, 8) and (4, 6, 5, 2) is (4, 0, 5, 2).
        return of(Math.min(a.left, b.left), Math.min(a.top, b.top),
                  Math.min(a.right, b.right), Math.min(a.bottom, b.bottom));
    }

    // Returns the largest of each edge inset.
    public static EdgeInsets max(EdgeInsets a, EdgeInsets b) {
        return of(Math.max(a.left, b.left), Math.max(a.top, b.top),
                  Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    // All-zero insets return NONE instead of a new EdgeInsets object.
    public static EdgeInsets of(int left, int top, int right, int bottom) {
        if ((left == 0) && (top == 0) &&
            (right == 0) && (bottom == 0)) {
            return NONE;
        }
        return new EdgeInsets(left, top, right, bottom);
    }

    // of() returns an EdgeInsets object from an android Insets object.
    public static EdgeInsets of(Insets insets) {
        return EdgeInsets.of(insets.left, insets.top, insets.right, insets.bottom);
    }

    // Converts back to an android Insets object.
    public Insets toInsets() {
        return InsetsFactory.create(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EdgeInsets other = (EdgeInsets) o;

        if (bottom != other.bottom) return false;
        if (left != other.left)     return false;
        if (right != other.right)   return false;
        return top == other.top;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over left, top, right, bottom; insets (1, 2, 3, 4) hash to
        // ((1*31+2)*31+3)*31+4 = 31810.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        // Prints the prefix Insets{ rather than the class name.
        return "Insets{" +
               "left=" + left +
               ", top=" + top +
               ", right=" + right +
               ", bottom=" + bottom +
               '}';
    }
}

/*
 * Touch bounds expansion of 10 at the start and end and 40 at the top and bottom, aware of layout
 * direction. Equality only checks the type, then compares fixed constants rather than anything
 * read from the other object.
 */
package unnamed;

public final class TouchBoundsExpansion {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchBoundsExpansion)) {
            return false;
        }
        return DpValues.equal(10.0f, 10.0f) && DpValues.equal(40.0f, 40.0f) && DpValues.equal(10.0f, 10.0f) && DpValues.equal(40.0f, 40.0f);
    }

    public final int hashCode() {
        // The hash is built from the four constants and the direction flag alone, so every
        // instance gets the same value.
        return Boolean.hashCode(true) + ((HashHelper.hashStep(HashHelper.hashStep(HashHelper.hashStep(Float.hashCode(10.0f) * 31, 40.0f, 31), 10.0f, 31), 40.0f, 31)));
    }

    public final String toString() {
        String start = DpValues.format(10.0f);
        String top = DpValues.format(40.0f);
        String end = DpValues.format(10.0f);
        String bottom = DpValues.format(40.0f);
        // The result reads "DpTouchBoundsExpansion(start=…, top=…, end=…, bottom=…,
        // isLayoutDirectionAware=true)", with the four formatted constants.
        StringBuilder builder = NodeUpdater.concat("DpTouchBoundsExpansion(start=", start, ", top=", top, ", end=");
        return NodeUpdater.appendAll(builder, end, ", bottom=", bottom, ", isLayoutDirectionAware=true)");
    }
}

/*
 * Measure-policy base whose four intrinsic size queries all fail with an IllegalStateException
 * carrying the constructor message. The queries are final, so subclasses cannot override them.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedLayoutPolicy implements MeasurePolicyHolder {
    /**
     * A null message would make every query throw NullPointerException from toString instead.
     */
    public final String message;

    public UnsupportedLayoutPolicy(String str) {
        this.message = str;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureContext intrinsicMeasureContext, List list, int i) {
        // The context, list and size argument are ignored; the call fails whatever they hold.
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureContext intrinsicMeasureContext, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureContext intrinsicMeasureContext, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureContext intrinsicMeasureContext, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}

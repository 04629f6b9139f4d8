/*
 * Zero-argument supplier that reads one scroll metric from a measured layout state, chosen by the
 * variant given at construction.
 */
package unnamed;

public final class MeasureProvider implements NullaryFunction {
    public final int variant;
    public final MeasuredLayoutState state;

    public MeasureProvider(MeasuredLayoutState layoutState, int variant) {
        this.variant = variant;
        this.state = layoutState;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        MeasuredLayoutState layoutState = this.state;
        switch (variant) {
            case 0:
                return layoutState.metrics.getScrollOffset();
            case 1:
                return layoutState.metrics.getContentSize();
            default:
                // Any variant other than 0 or 1 returns the viewport length as a float; for
                // example, end 400 and start 100 give 300.0.
                return (float) (layoutState.metrics.getViewportEnd() - layoutState.metrics.getViewportStart());
        }
    }
}

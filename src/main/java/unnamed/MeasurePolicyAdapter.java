/*
 * Layout policy that runs a stored measure function for a shared owner. Before measuring, it
 * copies the incoming scope's layout direction, density and font scale into the owner's measure
 * scope.
 */
package unnamed;

import java.util.List;

public final class MeasurePolicyAdapter extends UnsupportedLayoutPolicy {
    public final LayoutNodeOwner owner;
    public final BinaryFunction measure;

    public MeasurePolicyAdapter(LayoutNodeOwner owner, BinaryFunction measure, String position) {
        super(position);
        this.owner = owner;
        this.measure = measure;
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
        LayoutNodeOwner layoutNodeOwnerImpl = this.owner;
        MeasureScopeImpl measureScopeImpl = layoutNodeOwnerImpl.measureScope;
        measureScopeImpl.layoutDirection = scope.getLayoutDirection();
        measureScopeImpl.density = scope.getDensity();
        measureScopeImpl.fontScale = scope.getFontScale();
        // A main pass on a node that has a lookahead delegate measures in the lookahead scope and
        // tags the result 0; every other pass, lookahead passes included, uses the regular scope
        // and tags the result 1.
        if (!scope.isLookingAhead() && layoutNodeOwnerImpl.layoutNode.lookaheadDelegate != null) {
            // The counter is zeroed before the measure function runs, so the count passed to the
            // result reflects only this call.
            layoutNodeOwnerImpl.lookaheadMeasureCount = 0;
            LayoutResult invoke = (LayoutResult) this.measure.invoke(layoutNodeOwnerImpl.lookaheadScope, new ConstraintsHolder(constraints));
            int i = layoutNodeOwnerImpl.lookaheadMeasureCount;
            return new MeasuredResult(invoke, layoutNodeOwnerImpl, i, invoke, 0);
        }
        layoutNodeOwnerImpl.measureCount = 0;
        LayoutResult invoke2 = (LayoutResult) this.measure.invoke(measureScopeImpl, new ConstraintsHolder(constraints));
        int i2 = layoutNodeOwnerImpl.measureCount;
        return new MeasuredResult(invoke2, layoutNodeOwnerImpl, i2, invoke2, 1);
    }
}

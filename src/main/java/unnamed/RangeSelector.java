/*
 * Strategy that resolves a vector value from a grid and two models: resolve first derives a long
 * anchor with computeAnchor, then passes it with the same three inputs to resolveStart.
 */
package unnamed;

public interface RangeSelector {
    default VectorValue resolve(VectorValue grid, VectorValue currentModel, VectorValue committedModel) {
        return resolveStart(computeAnchor(grid, currentModel, committedModel), grid, currentModel, committedModel);
    }

    long computeAnchor(VectorValue g0, VectorValue g1, VectorValue g2);

    VectorValue resolveEnd(long anchor, VectorValue g1, VectorValue g2, VectorValue g3);

    boolean isReversed();

    VectorValue resolveStart(long anchor, VectorValue g1, VectorValue g2, VectorValue g3);

}

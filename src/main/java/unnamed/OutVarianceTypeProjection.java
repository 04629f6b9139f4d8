/*
 * Represents a star projection as an out-projection bounded by the nullable Any type taken from
 * the built-ins at construction.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class OutVarianceTypeProjection extends ProjectionBase {
    public final SimpleReflectType bound;

    public OutVarianceTypeProjection(BuiltInTypes classDescriptor) {
        super();

        SimpleReflectType type = classDescriptor.nullableAnyType();
        this.bound = type;
    }

    @Override
    public final Variance getProjectionKind() {
        return Variance.OUT_VARIANCE;
    }

    @Override
    public final ReflectType getType() {
        return this.bound;
    }

    @Override
    public final boolean isStarProjection() {
        return true;
    }

    @Override
    public final ProjectionBase refine(ProjectionRefiner kotlinTypeRefiner) {
        // Nothing here depends on the refiner, so the same instance is returned.
        return this;
    }
}

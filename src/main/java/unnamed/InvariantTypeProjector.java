/*
 * Turns a type marker into a simple type: the owner context converts the marker to a Kotlin type,
 * the held projection object is called with it and Variance.INVARIANT, and the owner converts the
 * result back.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class InvariantTypeProjector extends TypeProjectionBase {
    public final TypeContext owner;
    public final kotlin.reflect.jvm.internal.impl.types.b typeProjection;

    public InvariantTypeProjector(TypeContext typeContext, kotlin.reflect.jvm.internal.impl.types.b typeProjection) {
        this.owner = typeContext;
        this.typeProjection = typeProjection;
    }

    @Override
    public final SimpleTypeRef transformType(SubtypingState state, TypeMarkerRef type) {
        // A null state, type or result throws through these getClass checks.
        state.getClass();
        type.getClass();
        TypeContext typeContext = this.owner;
        KotlinTypeRef kotlinType = (KotlinTypeRef) typeContext.asKotlinType(type);
        Variance variance = Variance.INVARIANT;
        SimpleTypeImpl simpleType = typeContext.toSimpleType(typeProjection.f(kotlinType, variance));
        simpleType.getClass();
        return simpleType;
    }
}

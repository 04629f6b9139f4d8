/*
 * Declares the operations a type checker needs from an abstract type system: reading constructors,
 * arguments, parameters and bounds, testing nullability and class kinds, and building captured,
 * nullable, not-null and intersection types. Every method is abstract, so the meaning of each
 * answer comes entirely from the implementing class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

interface TypeSystemOperations {
    TypeArgumentModel getArgumentAt(SimpleTypeModel type, int index);

    /**
     * Returns nothing, so any supertype link is kept as a side effect inside the implementation.
     */
    void addSupertype(SimpleTypeModel subType, TypeConstructorModel superType);

    TypeVariance getVariance(TypeParameterModel parameter);

    /**
     * Returns an argument list model despite its name; countParameters and
     * getArgumentOfConstructor take that model.
     */
    TypeArgumentListModel getTypeConstructor(SimpleTypeModel type);

    SimpleTypeModel upperBound(TypeModel type);

    boolean isStub(TypeModel type);

    TypeModel makeNullable(CapturedTypeModel type);

    /**
     * Raw Collection with no element type, so callers must cast what they read from it.
     */
    Collection getSupertypes(TypeConstructorModel c);

    TypeModel makeDefinitelyNotNull(TypeModel type);

    boolean isInterfaceClass(TypeConstructorModel c);

    boolean isInlineClass(TypeModel type);

    TypeConstructorModel typeConstructorOf(SimpleTypeModel type);

    /**
     * Reads the status that createCapturedType takes when a captured type is built.
     */
    CaptureStatus getCaptureStatus(CapturedTypeModel captured);

    boolean isMarkedNullable(TypeModel type);

    boolean isNullableType(TypeModel type);

    boolean isTypeVariable(SimpleTypeModel type);

    boolean isError(SimpleTypeModel type);

    TypeSystemOptions getOptions();

    TypeParameterModel getTypeParameter(TypeConstructorModel c);

    SimpleTypeArgumentsModel asArgumentList(SimpleTypeModel type);

    Collection getUpperBounds(SimpleTypeModel type);

    TypeModel makeNotNullable(TypeModel type);

    void clearCaptureMark(SimpleTypeModel type);

    int getParameterCountOf(TypeConstructorModel c);

    SimpleTypeModel getType(TypeModel type);

    CapturedTypeModel getTypeFromVariance(VarianceModel variance);

    /**
     * Takes a concrete ArrayList of types and combines them into a single type model.
     */
    TypeModel intersectTypes(ArrayList types);

    SimpleTypeModel captureFromArguments(SimpleTypeModel type);

    TypeArgumentModel asTypeArgument(TypeModel type);

    /**
     * Lower and upper bounds both take a FlexibleTypeModel, which asFlexibleTypeOf yields from a
     * general type model.
     */
    SimpleTypeModel lowerBoundOf(FlexibleTypeModel type);

    TypeArgumentModel createTypeArgument(CapturedTypeConstructorModel type);

    SimpleTypeModel upperBoundOf(FlexibleTypeModel type);

    /**
     * Compares whole simple types, whereas areEqualTypeConstructors compares only their
     * constructors.
     */
    boolean isEqualTypes(SimpleTypeModel a, SimpleTypeModel b);

    SimpleTypeModel createCapturedType(SimpleTypeModel typeProjection, CaptureStatus status);

    TypeParameterModel getParameterAt(TypeConstructorModel c, int index);

    boolean isTypeParameterOf(TypeParameterModel typeParameter, TypeConstructorModel c);

    boolean areEqualTypeConstructors(TypeConstructorModel c1, TypeConstructorModel c2);

    boolean isNothing(SimpleTypeModel type);

    boolean isDynamic(TypeModel type);

    void removeCaptureMark(SimpleTypeModel type);

    int getArgumentCount(TypeModel type);

    FlexibleTypeModel asFlexibleTypeOf(TypeModel type);

    boolean isIntegerLiteral(CapturedTypeModel type);

    TypeConstructorModel typeConstructor(TypeModel type);

    boolean isDenotable(TypeConstructorModel c);

    boolean isStarProjection(TypeArgumentModel typeArgument);

    int countParameters(TypeArgumentListModel arguments);

    SimpleTypeModel asFlexible(TypeModel type);

    TypeVariance getProjectionKind(TypeArgumentModel typeArgument);

    CapturedTypeModel captureArgumentsOf(SimpleTypeModel type);

    boolean isPrimitiveType(TypeModel type);

    boolean isClassType(TypeConstructorModel c);

    List getUpperBoundsOf(TypeParameterModel typeParameter);

    boolean isCaptured(CapturedTypeModel type);

    void recordAnnotations(TypeModel type);

    boolean isOpenClass(TypeConstructorModel c);

    /**
     * Together with isStarProjection and getProjectionKind, this gives the pieces of one type
     * argument.
     */
    TypeModel getTypeOfArgument(TypeArgumentModel typeArgument);

    boolean isIntersection(TypeConstructorModel c);

    TypeArgumentModel getArgumentOfConstructor(TypeArgumentListModel arguments, int index);

    CapturedTypeConstructorModel asTypeCapture(CapturedTypeModel type);

    boolean isAbstractClass(TypeConstructorModel c);

    boolean isFinalClass(TypeConstructorModel c);

    /**
     * Takes a general type model and an index, while getArgumentAt does the same for a simple
     * type.
     */
    TypeArgumentModel getArgument(TypeModel type, int index);

    boolean isIntersectionType(SimpleTypeModel type);

    boolean isNothingNullable(TypeModel type);

    boolean isCapturedType(SimpleTypeModel type);

    boolean isDefinitelyNotNull(TypeModel type);
}

/*
 * Computes one value from the held TypeRef, chosen by variant. Variant 0 builds a simple type from
 * its constructor's parameters and substitution, 1 wraps the substitution in a SubstitutionScope,
 * and any other value wraps the TypeRef in an ErrorTypeHolder.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class TypeSupplier implements ValueSupplier {
    public final int variant;
    public final TypeRef typeRef;

    public TypeSupplier(TypeRef typeRef, int i) {
        this.variant = i;
        this.typeRef = typeRef;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        TypeRef typeRef = this.typeRef;
        switch (i) {
            case 0:
                SubstitutionData substitution = typeRef.getSubstitution();
                // The mapper is given this supplier with variant 1 and is passed as the last
                // argument to createSimpleType.
                TypeMapperFunction typeMapperFunction = new TypeMapperFunction(this, 1);
                SubstitutionContext substitutionContext = TypeHelper.DEFAULT_CONTEXT;
                // An error type short-circuits to an UNABLE_TO_SUBSTITUTE_TYPE error type labelled
                // with the TypeRef's string form, before the constructor is fetched.
                if (ErrorTypeFactory.isErrorType(typeRef)) {
                    return ErrorTypeFactory.createErrorType(ErrorTypeKind.UNABLE_TO_SUBSTITUTE_TYPE, typeRef.toString());
                }
                TypeConstructorRef constructor = typeRef.getTypeConstructor();
                // A null constructor or a null substitution goes to TypeHelper.reportNull with its
                // own code, followed by throw null, so neither case returns a type.
                if (constructor == null) {
                    TypeHelper.reportNull(12);
                    throw null;
                } else if (substitution != null) {
                    List parameters = TypeHelper.toList(constructor.getParameters());
                    TypeAttributeSet.Companion.getClass();
                    return TypeCreation.createSimpleType(TypeAttributeSet.EMPTY, constructor, parameters, false, substitution, typeMapperFunction);
                } else {
                    TypeHelper.reportNull(13);
                    throw null;
                }
            case 1:
                return new SubstitutionScope(typeRef.getSubstitution());
            default:
                return new ErrorTypeHolder(typeRef);
        }
    }
}

/*
 * On invoke, supplies one type argument by index, with factoryId choosing the source: a reflected
 * Java type worked out from a type holder, an element of a plain list, or an element of a
 * parameter provider's argument list.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

public final class TypeArgumentProvider implements NullaryFunction {
    public final int index;
    public final Object target;
    public final int factoryId;

    /**
     * Note the argument order: index first, then factoryId, then the target object.
     */
    public TypeArgumentProvider(int i, int i2, Object obj) {
        this.factoryId = i2;
        this.target = obj;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.factoryId;
        int i2 = this.index;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Resolves the Java type of the type argument at the given index
                KTypeHolder typeHolder = (KTypeHolder) ((NullaryFunction) obj).invoke();
                LazyValue type = kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, new TypeArgumentsFactory(typeHolder, 15));
                TypeSupplier typeSupplier = typeHolder.typeSupplier;
                // With no supplier the type is null, which falls through to the non-generic
                // failure branch.
                Type javaType = typeSupplier != null ? (Type) typeSupplier.invoke() : null;
                if (javaType instanceof Class) {
                    Class cls = (Class) javaType;
                    // A raw Class yields its component type when it is an array and Object
                    // otherwise, whatever the index.
                    Class<?> componentType = cls.isArray() ? cls.getComponentType() : Object.class;
                    return componentType;
                } else if (javaType instanceof GenericArrayType) {
                    if (i2 == 0) {
                        Type genericComponentType = ((GenericArrayType) javaType).getGenericComponentType();
                        return genericComponentType;
                    }
                    // An array has only index 0; if fail returns, the method ends with null.
                    ReflectionErrors.fail(typeHolder, "Array type has been queried for a non-0th argument: ");
                } else if (javaType instanceof ParameterizedType) {
                    // List.get throws IndexOutOfBoundsException when the index goes past the
                    // declared type arguments.
                    Type type2 = (Type) ((List) type.getValue()).get(i2);
                    if (type2 instanceof WildcardType) {
                        // Prefer the lower bound, fall back to the upper bound
                        WildcardType wildcardType = (WildcardType) type2;
                        // For example, ? super Number yields Number, ? extends CharSequence yields
                        // CharSequence, and an unbounded ? yields its implicit upper bound Object.
                        Type[] lowerBounds = wildcardType.getLowerBounds();
                        type2 = (Type) ArrayHelpers.firstOrNull(lowerBounds);
                        if (type2 == null) {
                            Type[] upperBounds = wildcardType.getUpperBounds();
                            type2 = (Type) ArrayHelpers.first(upperBounds);
                        }
                    }
                    return type2;
                } else {
                    ReflectionErrors.fail(typeHolder, "Non-generic type has been queried for arguments: ");
                }
                return null;
            case 1:
                // Id 1 treats the target as a list and returns the element at the index.
                return (TypedArgument) ((List) obj).get(i2);
            default:
                // Any other id reads the argument at the index from a ParameterProvider target.
                Object obj3 = ((ParameterProvider) obj).getArguments().get(i2);
                return (TypedArgument) obj3;
        }
    }
}

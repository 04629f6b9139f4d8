/*
 * Constant holding a short value; its type is the module's built-in SHORT primitive.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class ShortConstantValue extends NumericConstant {
    public ShortConstantValue(short value) {
        super(value);
    }

    @Override
    public final ResolvedType getType(ModuleScope module) {
        // module must be non-null, as must its built-ins below.
        module.getClass();
        BuiltInTypes builtIns = module.builtIns();
        builtIns.getClass();
        return builtIns.primitiveType(PrimitiveType.SHORT);
    }

    @Override
    public final String toString() {
        // Prints as Kotlin source text, e.g. value 5 becomes "5.toShort()".
        return ((Number)this.value).intValue() + ".toShort()";
    }
}

/*
 * Deferred call into PrimitiveType. Index 0 runs accessor$PrimitiveType$lambda0 and any other
 * index runs the lambda1 accessor, each with the stored primitiveType, and invoke returns whatever
 * that accessor returns.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class PrimitiveTypeInvoker implements Invokable {
    public final int index;
    public final PrimitiveType primitiveType;

    public PrimitiveTypeInvoker(final PrimitiveType primitiveType, int index) {
        this.index = index;
        this.primitiveType = primitiveType;
    }

    @Override
    public final Object invoke() {
        final PrimitiveType primitiveType = this.primitiveType;
        switch (index) {
            case 0: return PrimitiveType.accessor$PrimitiveType$lambda0(primitiveType);
            default: return PrimitiveType.accessor$PrimitiveType$lambda1(primitiveType);
        }
    }
}

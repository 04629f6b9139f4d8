/*
 * One-argument function that hands a DescriptorKey to one of two lookups on the wrapped scope,
 * picked by the variant fixed at construction.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a;

public final class LazyDescriptorFunction implements UnaryFunction {

    public final int variant;
    public final a scope;

    public LazyDescriptorFunction(a scope, int variant) {
        this.variant = variant;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        a scope = this.scope;
        DescriptorKey key = (DescriptorKey) obj;
        // Variant 0 calls N and every other value calls O; key.getClass() first makes a null key
        // throw NullPointerException.
        switch (variant) {
            case 0:
                key.getClass();
                return scope.N(key);
            default:
                key.getClass();
                return scope.O(key);
        }
    }
}

/*
 * Serves as the identity element for modifier chains: then returns the other modifier unchanged,
 * every all() check passes, and foldIn returns the initial value untouched.
 */
package unnamed;

public final class EmptyModifier implements Modifier2 {

    public static final EmptyModifier instance = new EmptyModifier();

    @Override
    public final String toString() {
        return "Modifier";
    }

    @Override // unnamed.Modifier2
    public final Modifier2 then(Modifier2 modifier2) {
        return modifier2;
    }

    @Override // unnamed.Modifier2
    public final boolean all(DescriptorRenderer descriptorRenderer) {
        return true;
    }

    @Override // unnamed.Modifier2
    public final Object foldIn(Object obj, BinaryFunction binaryFunction) {
        return obj;
    }
}

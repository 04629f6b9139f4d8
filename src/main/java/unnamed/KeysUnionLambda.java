/*
 * Deferred computation that joins a map's key set with keys from a KeySource using
 * CommonUtils.plusAll. Index 0 pairs primary with primaryKeys and any other index pairs secondary
 * with secondaryKeys.
 */
package unnamed;

public final class KeysUnionLambda implements Invokable {

    public final KeyedMaps owner;
    public final KeySource source;
    public final int index;

    public KeysUnionLambda(KeyedMaps owner, KeySource source, int index) {
        this.index = index;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        final KeySource source1 = source;
        final KeyedMaps instruction = owner;
        // Nothing is cached, so each invoke recomputes the union from the current keys.
        switch (index) {
            case 0: return CommonUtils.plusAll(instruction.primary.keySet(), (Iterable) source1.primaryKeys());
            default: return CommonUtils.plusAll(instruction.secondary.keySet(), (Iterable) source1.secondaryKeys());
        }
    }
}

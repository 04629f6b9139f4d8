/*
 * Keeps one LongWrapper as the state of this StateProvider.
 */
package unnamed;

public final class UnitHolder implements StateProvider {
    public final LongWrapper state;

    public UnitHolder(LongWrapper s) {
        this.state = s;
    }
}

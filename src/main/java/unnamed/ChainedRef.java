/*
 * Keeps a value fixed at construction next to a current value that can change.
 */
package unnamed;

public final class ChainedRef {
    public final exec initial;
    public exec current;

    public ChainedRef(exec value) {
        this.initial = value;
        this.current = value;
    }
}

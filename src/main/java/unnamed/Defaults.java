/*
 * Exposes Precision.DEFAULT as a shared constant for implementing types.
 */
package unnamed;

public interface Defaults {
    public static final Precision defaultPrecision = Precision.DEFAULT;
}

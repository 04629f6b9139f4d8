/*
 * Holds one shared DefaultProvider, created when the interface initializes.
 */
package unnamed;

public interface ConstantsHolder2 {
    DefaultProvider DEFAULT = new DefaultProvider();
}

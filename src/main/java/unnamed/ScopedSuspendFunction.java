/*
 * Marker type that adds no members to BaseFunction.
 */
package unnamed;

public interface ScopedSuspendFunction extends BaseFunction {
}

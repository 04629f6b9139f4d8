/*
 * Interface that adds no members to BaseMarker and only tags types.
 */
package unnamed;

public interface FragmentMarker extends BaseMarker {
}

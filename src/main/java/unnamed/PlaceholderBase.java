/*
 * Final, empty subclass of BaseHolder that adds no members.
 */
package unnamed;

public final class PlaceholderBase extends BaseHolder {
}

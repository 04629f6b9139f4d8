/*
 * A concrete FragmentUiState subtype that declares no members of its own.
 */
package unnamed;

public final class EmptyImpl extends FragmentUiState {
}

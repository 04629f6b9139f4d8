/*
 * Version number made of int parts and a pre-release flag. CURRENT is 2.4.0. NEXT is the following
 * minor version, 2.5.0, except that version 1.9 rolls over to 2.0.0.
 */
package unnamed;

import java.util.Arrays;

public final class SemanticVersion extends VersionBase {
    public static final SemanticVersion CURRENT = new SemanticVersion(new int[]{2, 4, 0}, false);
    public final boolean preRelease;
    public static final SemanticVersion NEXT = (CURRENT.major == 1 && CURRENT.minor == 9) ? new SemanticVersion(new int[]{2, 0, 0}, false) : new SemanticVersion(new int[]{CURRENT.major, CURRENT.minor + 1, 0}, false);

    static {
        // Builds an empty version and discards it.
        new SemanticVersion(new int[0], false);
    }

    public SemanticVersion(int[] numbers, boolean preRelease) {
        // Copying the parts keeps later changes to the caller's array from altering this version.
        super(Arrays.copyOf(numbers, numbers.length));
        this.preRelease = preRelease;
    }
}

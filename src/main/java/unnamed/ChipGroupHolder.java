/*
 * Holds a ChipGroup reference so it can be passed around wherever a ChipGroupAdapter is expected.
 */
package unnamed;

import com.google.android.material.chip.ChipGroup;

public final class ChipGroupHolder implements ChipGroupAdapter {

    public final ChipGroup chipGroup;

    public ChipGroupHolder(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }
}

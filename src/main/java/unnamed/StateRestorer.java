/*
 * Callback that restores a saved-state owner's state from a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface StateRestorer {
    void restoreState(SavedStateOwner savedStateOwner, Bundle bundle);
}

/*
 * ViewCommand that, on perform, passes its fixed state to the SideSheetBehavior's w method and
 * returns true; the view argument is ignored.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetCloseListener implements ViewCommand {

    public final SideSheetBehavior behavior;
    public final int state;

    public SideSheetCloseListener(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view) {
        behavior.w(state);
        return true;
    }
}

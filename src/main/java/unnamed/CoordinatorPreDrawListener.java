/*
 * Forwards each pre-draw callback to the CoordinatorLayout so its child layout state is rebuilt
 * just before drawing.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorPreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    public final boolean onPreDraw() {
        // Dispatches a pre-draw change to the child views
        coordinatorLayout.onChildViewsChanged(0);
        // Returning true lets the pending draw go ahead instead of cancelling the frame.
        return true;
    }
}

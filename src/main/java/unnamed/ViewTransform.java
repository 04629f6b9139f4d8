/*
 * Builds the matrix mapping a view's local coordinates to window coordinates and copies it into
 * matrixValues. It takes the view-to-global transform, finds the topmost View ancestor, then
 * shifts by that ancestor's window-minus-screen offset, using location as scratch.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewTransform {
    public static final ViewTransform INSTANCE = new ViewTransform();

    public final void mapToWindowMatrix(android.view.View view, float[] matrixValues, Matrix matrix, int[] location) {
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        android.view.View root = view;
        // Stops at the first parent that is not a View, leaving root as the highest View.
        for (ViewParent parent = root.getParent(); parent instanceof View; parent = root.getParent()) {
            root = (View) parent;
        }
        root.getLocationOnScreen(location);
        int screenX = location[0];
        int screenY = location[1];
        root.getLocationInWindow(location);
        // Shift from screen coordinates to window coordinates.
        matrix.postTranslate(location[0] - screenX, location[1] - screenY);
        MatrixConversions.copyTo(matrix, matrixValues);
    }
}

package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Helper functions for getting the relative bounds of a view to the coordinator
 */
public abstract class DescendantRectHelper {

    /**
     * Per-thread scratch objects reused across calls to avoid allocation. No instance is shared
     * between threads.
     */
    public static final ThreadLocal matrixCache = new ThreadLocal();
    public static final ThreadLocal rectFCache = new ThreadLocal();

    /**
     * Computes the bounds of a descendant view in the coordinator's coordinates.
     *
     * @param coordinator the coordinator layout
     * @param view descendant view whose bounds are computed
     * @param rect receives the bounds, in the coordinator's coordinates
     */
    public static void getDescendantRect(CoordinatorLayout coordinator, View view, Rect rect) {
        rect.set(0, 0, view.getWidth(), view.getHeight());
        // Update bounds based on source view's ancestors
        final ThreadLocal tlMatrix = DescendantRectHelper.matrixCache;
        Matrix localMatrix = (Matrix) tlMatrix.get();
        if (localMatrix == null) {
            localMatrix = new Matrix();
            tlMatrix.set(localMatrix);
        }
        // The reset is needed because the cached matrix still holds the previous call's transform.
        localMatrix.reset();
        getDescendantMatrix(coordinator, view, localMatrix);
        final ThreadLocal rectTL = DescendantRectHelper.rectFCache;
        RectF rectF = (RectF)rectTL.get();
        if (rectF == null) {
            rectF = new RectF();
            rectTL.set(rectF);
        }

        rectF.set(rect);
        localMatrix.mapRect(rectF);
        // Adding 0.5 before truncating rounds to nearest: 10.6 becomes 11. Negative edges truncate
        // toward zero instead: -2.7 becomes -2.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    /**
     * Retrieve the transformed descendant matrix of the descendant view.
     *
     * @param coordinator the coordinator layout
     * @param descendant view that should be in the chain starting from the source rect to the
     *     coordinator.
     * @param out Matrix to store the transformed descendant matrix.
     */
    public static void getDescendantMatrix(CoordinatorLayout coordinator, View descendant, Matrix out) {
        final ViewParent parent = descendant.getParent();
        // Recurses up to the coordinator first, so the outermost ancestor's offset is applied
        // first. The coordinator's own scroll and position are never applied.
        if ((parent instanceof View) && parent != coordinator) {
            final View parentView = (View) parent;
            getDescendantMatrix(coordinator, parentView, out);
            // A parent's scroll shifts its children the opposite way, hence the negation.
            out.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }

        out.preTranslate(descendant.getLeft(), descendant.getTop());

        final Matrix m = descendant.getMatrix();
        // Skips the concat for views without a transform, because an identity matrix would not
        // change the result.
        if (!m.isIdentity()) {
            out.preConcat(m);
        }
    }
}

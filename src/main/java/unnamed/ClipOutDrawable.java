/*
 * Shape drawable that can cut a rectangular hole out of its shape. setClipRect stores the hole in
 * the ClipState and invalidates the drawable, and drawShape clips that rectangle out of the canvas
 * before delegating to the parent's drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ClipOutDrawable extends ShapeBackgroundDrawable {
    public static final int DEFAULT_VALUE = 0;
    public ClipState state;

    public ClipOutDrawable(ShapeDrawableState source) {
        super(source);
        // The source must be a ClipState; any other ShapeDrawableState throws ClassCastException
        // here.
        this.state = (ClipState) source;
    }

    // Draws the shape with the clip rectangle cut out, if one is set
    @Override
    public final void drawShape(Canvas canvas) {
        RectF clipRect = this.state.clipBounds;
        // An empty rectangle (zero or negative width or height) means no hole, so the shape is
        // drawn whole.
        if (clipRect.isEmpty()) {
            super.drawShape(canvas);
            return;
        }
        // save and restore keep the clip-out from affecting later drawing on the same canvas.
        canvas.save();
        canvas.clipOutRect(this.state.clipBounds);
        super.drawShape(canvas);
        canvas.restore();
    }

    @Override
    public final Drawable mutate() {
        // Replaces the state with a new ClipState built from the current one, so later setClipRect
        // calls write to that new object.
        this.state = new ClipState(this.state);
        return this;
    }

    public final void setClipRect(float left, float top, float right, float bottom) {
        RectF clipRect = this.state.clipBounds;
        // Unchanged bounds return early, avoiding a needless redraw.
        if (left == clipRect.left && top == clipRect.top && right == clipRect.right && bottom == clipRect.bottom) {
            return;
        }
        clipRect.set(left, top, right, bottom);
        invalidateSelf();
    }

}

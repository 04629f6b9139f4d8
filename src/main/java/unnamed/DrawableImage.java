/*
 * Adapts a Drawable to the Image interface. Size, width and height come from the drawable's
 * dimensions, drawing is delegated to it, and it is never shareable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class DrawableImage implements Image {
    public final Drawable drawable;

    @Override
    public final long getSize() {
        Drawable drawable = this.drawable;
        // Counts four bytes per pixel, so a 10 by 20 drawable reports 800; a negative product is
        // clamped to 0.
        long size = DrawableUtils.height(drawable) * 4L * DrawableUtils.width(drawable);
        if (size < 0L) {
            return 0L;
        }
        return size;
    }

    @Override
    public final boolean isShareable() {
        return false;
    }

    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final int getWidth() {
        return DrawableUtils.width(this.drawable);
    }

    @Override
    public final int getHeight() {
        return DrawableUtils.height(this.drawable);
    }

    @Override
    public final void draw(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DrawableImage) && Intrinsics.areEqual(this.drawable, ((DrawableImage) obj).drawable);
    }

    @Override
    public final int hashCode() {
        // isShareable is always false, so the hash is the drawable's hash times 31 plus
        // Boolean.hashCode(false), which is 1237.
        return (this.drawable.hashCode() * 31) + Boolean.hashCode(isShareable());
    }

    @Override
    public final String toString() {
        return "DrawableImage(drawable=" + this.drawable + ", shareable=" + isShareable() + ')';
    }
}

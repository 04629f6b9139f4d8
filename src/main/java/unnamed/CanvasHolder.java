/*
 * Holds one scratch Canvas, created at class load, and unwraps a DrawCanvas to its Android Canvas
 * by casting it to AndroidDrawCanvas.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasHolder {
    public static final Canvas scratchCanvas;

    public static final Canvas getCanvas(DrawCanvas holder) {
        Canvas canvas = ((AndroidDrawCanvas) holder).nativeCanvas;
        return canvas;
    }

    static {
        Canvas canvas = new Canvas();
        scratchCanvas = canvas;
    }
}

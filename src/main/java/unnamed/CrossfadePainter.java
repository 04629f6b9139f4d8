/*
 * Crossfades between two painters over a fixed duration, counted from the first draw. toPainter is
 * drawn with a falling alpha and fromPainter with a rising one. Once progress reaches 1, only
 * fromPainter is drawn and toPainter is released. Both painters are scaled by the ScaleStrategy,
 * centered in the draw area, and given the alpha and color filter passed in by the caller.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

public final class CrossfadePainter extends Painter {
    public boolean animationFinished;
    public float alpha;
    public final boolean reverse;
    public TimeMarker animationState;
    public ColorFilterSpec colorFilter;
    public final Painter fromPainter;
    public Painter toPainter;
    public final MarkSource animation;
    public final ScaleStrategy rnd;
    public final MutableIntValue count;
    public final long size;
    public final long intrinsicSize;

    public CrossfadePainter(Painter toPainter, Painter fromPainter, ScaleStrategy rnd, long size, boolean reverse, boolean useFallbackSize) {
        long bothSizes;
        boolean isOldSizeSpecified;
        boolean isNewSizeSpecified;
        MarkSource animation = MonotonicMarkSource.INSTANCE;

        this.fromPainter = fromPainter;
        this.rnd = rnd;
        this.size = size;
        this.animation = animation;
        this.reverse = reverse;
        this.count = androidx.compose.runtime.l.c(0);
        this.alpha = 1.0f;
        this.toPainter = toPainter;
        long oldSize = toPainter != null ? toPainter.h() : 0L;
        long newSize = fromPainter != null ? fromPainter.h() : 0L;
        isOldSizeSpecified = oldSize != 9205357640488583168L;
        isNewSizeSpecified = newSize != 9205357640488583168L;
        // A size equal to 9205357640488583168L counts as unspecified here. With useFallbackSize,
        // fromPainter's size wins if it is specified, then toPainter's. Otherwise both sizes must
        // be specified, and the larger width and larger height are combined, e.g. 100x40 and 60x80
        // give 100x80.
        if (useFallbackSize) {
            if (isNewSizeSpecified) {
                bothSizes = newSize;
            } else if (isOldSizeSpecified) {
                bothSizes = oldSize;
            } else {
                bothSizes = 9205357640488583168L;
            }
        } else {
            if (isOldSizeSpecified && isNewSizeSpecified) {
                // packs the larger width and the larger height into one size value
                bothSizes = (4294967295L & Float.floatToRawIntBits(Math.max(Float.intBitsToFloat((int) (oldSize >> 32)), Float.intBitsToFloat((int) (newSize >> 32))))) << 32 | (4294967295L & Float.floatToRawIntBits(Math.max(Float.intBitsToFloat((int) (oldSize & 4294967295L)), Float.intBitsToFloat((int) (4294967295L & newSize)))));
            } else {
                bothSizes = 9205357640488583168L;
            }
        }
        this.intrinsicSize = bothSizes;
    }

    @Override
    public final boolean applyAlpha(float f) {
        this.alpha = f;
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilterSpec colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final long h() {
        return this.intrinsicSize;
    }

    @Override
    public final void onDraw(PaintScope scope) {
        Painter painter = this.fromPainter;
        if (this.animationFinished) {
            drawPainter(scope, painter, this.alpha);
            return;
        }
        TimeMarker mark = this.animationState;
        // The start mark is taken on the first draw, so fade time runs from first display rather
        // than from construction.
        if (mark == null) {
            mark = this.animation.markNow();
            this.animationState = mark;
        }
        // Example: duration 300 ms, 150 ms elapsed and alpha 1 give progress 0.5 and endAlpha 0.5.
        // startAlpha is then 0.5 with reverse set, or 1.0 without it. Progress above 1 is clamped
        // before it scales endAlpha.
        float progress = ((float) Durations.toMillis(ValueMark.elapsedNow(((ValueMark) mark).reading))) / ((float) Durations.toMillis(this.size));
        float endAlpha = AbstractListBase.clamp(progress, 0.0f, 1.0f) * this.alpha;
        float startAlpha = this.reverse ? this.alpha - endAlpha : this.alpha;
        this.animationFinished = progress >= 1.0f;
        drawPainter(scope, this.toPainter, startAlpha);
        drawPainter(scope, painter, endAlpha);
        if (this.animationFinished) {
            this.toPainter = null;
        } else {
            MutableIntValue counter = this.count;
            // The counter changes on each frame drawn before the end, so anything observing it
            // sees a new value every frame.
            counter.setIntValue(counter.getIntValue() + 1);
        }
    }

    public final void drawPainter(PaintScope scope, Painter painter, float f) {
        long dstSize;
        long drawSize;
        // Nothing is drawn for a null painter or a non-positive alpha, which covers toPainter once
        // it is released.
        if (painter == null || f <= 0.0f) {
            return;
        }
        drawSize = scope.getSize();
        dstSize = painter.h();
        // If either size is unspecified or empty, the painter is drawn at the area size. Otherwise
        // its own size is scaled, e.g. 100x50 with factor 2 becomes 200x100.
        if (dstSize == 9205357640488583168L || Sizes.isEmpty(dstSize) || drawSize == 9205357640488583168L || Sizes.isEmpty(drawSize)) {
            dstSize = drawSize;
        } else {
            dstSize = ComposeRuntime.scaleSize(dstSize, this.rnd.computeScaleFactor(dstSize, drawSize));
        }
        if (drawSize == 9205357640488583168L || Sizes.isEmpty(drawSize)) {
            painter.g(scope, dstSize, f, this.colorFilter);
            return;
        }
        // centers the painter inside the available area
        float left = (Float.intBitsToFloat((int) (drawSize >> 32)) - Float.intBitsToFloat((int) (dstSize >> 32))) / 2.0f;
        float top = (Float.intBitsToFloat((int) (drawSize & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (dstSize & 0xFFFFFFFFL))) / 2.0f;
        ((WrapperHolder) scope.getDrawContext().transform).applyDrag(left, top, left, top);

        // The shift is undone in finally, so a painter that throws does not leave the transform
        // moved. For example, a 200x100 painter in a 200x200 area is offset by (0, 50).
        try {
            painter.g(scope, dstSize, f, this.colorFilter);
        } finally {
            WrapperHolder wrapperHolder = ((WrapperHolder) scope.getDrawContext().transform);
            float negativeTop = -top;
            wrapperHolder.applyDrag(-left, negativeTop, -left, negativeTop);
        }
    }

}

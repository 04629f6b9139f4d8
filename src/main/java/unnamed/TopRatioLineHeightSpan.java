/*
 * Line-height span that resizes each line's font metrics to a target lineHeight, splitting the
 * extra or missing space between top and bottom by topRatio. chooseHeight computes the new ascent
 * and descent on its first call with positive height, caches them in fields, and later lines reuse
 * the cache. The first and last lines can keep the font's own ascent or descent when alignAscent
 * or alignDescent is set, while lines in between use the resized values.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class TopRatioLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;
    /**
     * Character offset that marks the last line: a line ending exactly there is treated as last.
     */
    public final int lastLine;
    public final boolean alignAscent;
    public final boolean alignDescent;
    public final float topRatio;
    /**
     * 1 keeps the font metrics when the target is no taller than the font; 2 mixes font and
     * resized values with min and max when shrinking; 0 uses the resized values directly.
     */
    public final int verticalAlign;
    public int descentDelta;
    public int ascentDelta;
    /**
     * Ascent for the first line; Integer.MIN_VALUE means the metrics are not computed yet, which
     * triggers the computation in chooseHeight.
     */
    public int ascentOverride;
    /**
     * Resized descent, used on every line except the last.
     */
    public int descentCached;
    /**
     * Descent for the last line.
     */
    public int descentOverride;
    /**
     * Resized ascent, used on every line except the first.
     */
    public int ascentFallback;

    public TopRatioLineHeightSpan(float lineHeight, int lastLine, boolean alignAscent, boolean alignDescent, float topRatio, int verticalAlign) {
        super();
        this.lineHeight = lineHeight;
        this.lastLine = lastLine;
        this.alignAscent = alignAscent;
        this.alignDescent = alignDescent;
        this.topRatio = topRatio;
        this.verticalAlign = verticalAlign;
        ascentOverride = Integer.MIN_VALUE;
        ascentFallback = Integer.MIN_VALUE;
        descentCached = Integer.MIN_VALUE;
        descentOverride = Integer.MIN_VALUE;
        // -1 is accepted outside the range and means the ratio is taken from the font in
        // chooseHeight.
        if (0.0F > topRatio || topRatio > 1.0F) {
            if (topRatio != -1.0F) {
                ValidationErrors.report("topRatio should be in [0..1] range or -1");
            }
        }
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        // Lines with zero or negative metric height are left untouched.
        int necessaryHeight = fm.descent - fm.ascent;
        if (necessaryHeight > 0) {
            boolean isFirstLine = start == 0;
            boolean isLastLine = end == this.lastLine;
            int verticalAlign = this.verticalAlign;

            boolean alignDescent = this.alignDescent;
            boolean alignAscent = this.alignAscent;
            // A single-line text with both edges aligned keeps the font metrics, unless
            // verticalAlign is 2.
            if (!(isFirstLine && isLastLine && alignAscent && alignDescent && verticalAlign != 2)) {
                // Metrics are computed once and cached for all following lines
                if (ascentOverride == Integer.MIN_VALUE) {
                    // The target is rounded up: lineHeight 13.2 gives 14.
                    int targetHeight = (int) (float) Math.ceil((double) this.lineHeight);
                    int extraHeight = targetHeight - necessaryHeight;
                    ascentFallback = fm.ascent;
                    descentCached = fm.descent;
                    if (extraHeight <= 0 && verticalAlign == 1) {
                        ascentOverride = ascentFallback;
                        descentOverride = descentCached;
                        ascentDelta = 0;
                        descentDelta = 0;
                    } else {
                        float topRatio = this.topRatio;
                        if (topRatio == -1.0f) {
                            // Derived from the font's share above the baseline: ascent -8 with
                            // height 10 gives 0.8.
                            topRatio = Math.abs((float) fm.ascent) / ((float) necessaryHeight);
                        }
                        // Example: ascent -8, descent 2, target 14, topRatio 0.5: extra 4, diff
                        // ceil(4 × 0.5) = 2, so the descent becomes 4 and the ascent 4 − 14 = −10,
                        // adding 2 pixels on each side.
                        int diff = (int) (extraHeight <= 0 ? (float) Math.ceil((double) (((float) extraHeight) * topRatio)) : (float) Math.ceil((double) (((float) extraHeight) * (1.0f - topRatio))));
                        int originalDescent = fm.descent;
                        this.descentCached = originalDescent + diff;
                        this.ascentFallback = this.descentCached - targetHeight;
                        if (verticalAlign == 0 || extraHeight >= 0) {
                            this.ascentOverride = alignAscent ? fm.ascent : this.ascentFallback;
                            int descentValue = alignDescent ? originalDescent : this.descentCached;
                            this.descentOverride = descentValue;
                            this.ascentDelta = fm.ascent - this.ascentOverride;
                            this.descentDelta = descentValue - originalDescent;
                        } else if (verticalAlign == 2) {
                            this.ascentOverride = alignAscent ? Math.max(fm.ascent, this.ascentFallback) : Math.min(fm.ascent, this.ascentFallback);
                            this.descentOverride = alignDescent ? Math.min(fm.descent, this.descentCached) : Math.max(fm.descent, this.descentCached);
                            this.ascentDelta = 0;
                            this.descentDelta = 0;
                        }
                    }
                }
                // First lines take ascentOverride, later lines ascentFallback; the last line
                // likewise takes descentOverride.
                fm.ascent = isFirstLine ? this.ascentOverride : this.ascentFallback;
                fm.descent = isLastLine ? this.descentOverride : this.descentCached;
            }
        }
    }
}

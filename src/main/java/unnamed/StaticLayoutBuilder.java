/*
 * Collects text, paint, width and line options, then turns them into an Android StaticLayout in
 * build. Defaults are normal alignment, unlimited lines, no extra spacing, included padding and no
 * ellipsizing. build writes back to text, end and alignment, so a later build starts from the
 * adjusted values.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;

public final class StaticLayoutBuilder {
    public Layout.Alignment alignment;
    public TextUtils.TruncateAt ellipsize;
    public boolean includePad;
    public boolean isRtl;
    public DispatchingListener layoutHolder;
    public int maxLines;
    public float spacingAdd;
    public float spacingMult;
    public CharSequence text;
    public final TextPaint textPaint;
    public final int width;
    public int end;
    public int hyphenationFrequency = 1;

    public StaticLayoutBuilder(CharSequence text, TextPaint paint2, int widthPx) {
        this.text = text;
        this.textPaint = paint2;
        this.width = widthPx;
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.spacingAdd = 0.0f;
        this.spacingMult = 1.0f;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() {
        StaticLayout.Builder defaultTextDirection;
        if (this.text == null) {
            this.text = "";
        }
        // A negative width is clamped to 0 for both ellipsizing and layout.
        int max = Math.max(0, this.width);
        CharSequence charSequence = this.text;
        // Only single-line text is ellipsized here to the available width. Multi-line truncation
        // is left to the layout's own ellipsize and max-lines settings.
        if (this.maxLines == 1) {
            charSequence = TextUtils.ellipsize(charSequence, this.textPaint, max, this.ellipsize);
        }
        // end is clamped to the possibly shorter text. For example, 20 characters ellipsized to 8
        // leave end at 8 instead of 20.
        this.end = Math.min(charSequence.length(), this.end);
        if (this.isRtl && this.maxLines == 1) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        defaultTextDirection = StaticLayout.Builder.obtain(charSequence, 0, this.end, this.textPaint, max);
        defaultTextDirection.setAlignment(this.alignment);
        defaultTextDirection.setIncludePad(this.includePad);
        TextDirectionHeuristic myDir = this.isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
        defaultTextDirection.setTextDirection(myDir);
        TextUtils.TruncateAt truncateAt = this.ellipsize;
        if (truncateAt != null) {
            defaultTextDirection.setEllipsize(truncateAt);
        }
        defaultTextDirection.setMaxLines(this.maxLines);
        float spacingAdd = this.spacingAdd;
        // Spacing is set only when it differs from the defaults of 0 and 1.
        if (spacingAdd != 0.0f || this.spacingMult != 1.0f) {
            defaultTextDirection.setLineSpacing(spacingAdd, this.spacingMult);
        }
        // Hyphenation applies only when more than one line is allowed, and the default frequency
        // is 1.
        if (this.maxLines > 1) {
            defaultTextDirection.setHyphenationFrequency(this.hyphenationFrequency);
        }
        DispatchingListener layoutHolder = this.layoutHolder;
        // When a holder is set, the break strategy is read through its frame, which must be a
        // TextInputLayout or the cast throws.
        if (layoutHolder != null) {
            int i = ((TextInputLayout) layoutHolder.frame).u.getBreakStrategy();
            defaultTextDirection.setBreakStrategy(i);
        }
        return defaultTextDirection.build();
    }
}

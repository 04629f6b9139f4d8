/*
 * Static methods that each forward to one framework call in accessibility, velocity tracking,
 * fling limits or text layout. Only getRangesForRect adds logic: it chooses a segment finder
 * before asking the platform layout for a text range. Each method must be called only on a
 * platform level that has the underlying API, otherwise method resolution fails at runtime.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

public abstract class ViewApiHelper {

    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    /**
     * The value reflects the tracker's last computeCurrentVelocity call, so that call must come
     * first for a meaningful result.
     */
    public static float getAxisVelocity(VelocityTracker tracker, int axis) {
        return tracker.getAxisVelocity(axis);
    }

    public static void getBoundsInWindow(AccessibilityNodeInfo info, Rect outBounds) {
        info.getBoundsInWindow(outBounds);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo info) {
        return info.getContainerTitle();
    }

    public static int[] getRangesForRect(TextLayout layout, RectF area,
                                         int segmentType, final SwitchLambda consumer) {
        SegmentFinder finder;
        // Segment type 1 builds a WordSegmentFinder from the layout text and its word iterator.
        // Any other value, such as 0 or 2, uses grapheme clusters measured with the layout's
        // TextPaint.
        if (segmentType == 1) {
            final CharSequence text = layout.platformLayout.getText();
            final WordIterator wordIterator = layout.getWordIterator();
            IndexedLambda wordFinder = new IndexedLambda(11, text, wordIterator);
            finder = new WordSegmentFinder(wordFinder);
        } else {
            final TextPaint textPaint = layout.textPaint;
            finder = new GraphemeClusterSegmentFinder(layout.platformLayout.getText(), textPaint);
        }
        // The platform returns the start and end offsets covering the segments that consumer
        // accepts inside area, or null when none match; the lambda adapts consumer to the
        // platform's inclusion-strategy interface.
        return layout.platformLayout.getRangeForRect(area, finder,
                (segmentBounds, targetArea) -> consumer.invoke(segmentBounds, targetArea));
    }

    /**
     * The three ints are forwarded in order as the framework's input device id, axis and source,
     * so one ViewConfiguration can yield different limits per device.
     */
    public static int getMaxFlingVelocity(ViewConfiguration viewConfig, int mDeviceSourcesCompat,
                                          int mInputKind, int mFlagsCompat) {
        return viewConfig.getScaledMaximumFlingVelocity(mDeviceSourcesCompat, mInputKind,
                mFlagsCompat);
    }
    public static int getMinFlingVelocity(ViewConfiguration viewConfig, int mDeviceSourcesCompat,
                                          int mInputKind, int mFlagsCompat) {
        return viewConfig.getScaledMinimumFlingVelocity(mDeviceSourcesCompat, mInputKind,
                mFlagsCompat);
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo info) {
        return info.isAccessibilityDataSensitive();
    }

    public static boolean isRequestFromAccessibilityTool(AccessibilityManager am) {
        return am.isRequestFromAccessibilityTool();
    }

    /**
     * The event variant and the node variant below differ only in the object that is marked.
     */
    public static void setAccessibilityDataSensitive(AccessibilityEvent event, boolean sensitive) {
        event.setAccessibilityDataSensitive(sensitive);
    }

    public static void setInfoAccessibilityDataSensitive(AccessibilityNodeInfo info, boolean sensitive) {
        info.setAccessibilityDataSensitive(sensitive);
    }

    /**
     * unit is a TypedValue dimension unit, so a lineHeight of 20 means scaled pixels under the sp
     * unit but raw pixels under px.
     */
    public static void setLineHeight(TextView textView, int unit, float lineHeight) {
        textView.setLineHeight(unit, lineHeight);
    }
}

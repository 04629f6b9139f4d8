/*
 * Bundles several accessibility delegate behaviours in one class, picked by the mode given at
 * construction. Mode 3 presents a NestedScrollView as a ScrollView: it reports scroll position and
 * range on events, adds scroll actions to the node according to the current position, and scrolls
 * by one visible page when such an action arrives. Modes 0 to 2 only adjust the node after it is
 * initialised, and any other mode hides the node from the user.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollViewAccessibilityDelegate extends q3 {
    // Selects which delegate behaviour this instance provides; 3 is the NestedScrollView one.
    public final int mode;

    public NestedScrollViewAccessibilityDelegate(int i) {
        this.mode = i;
    }

    @Override
    public void c(View host, AccessibilityEvent event) {
        int i = this.mode;
        switch (i) {
            case 3:
                super.c(host, event);
                NestedScrollView nestedScrollView = (NestedScrollView) host;
                event.setClassName(ScrollView.class.getName());
                // Scrollable is reported only while the scroll range is positive.
                event.setScrollable(nestedScrollView.getScrollRange() > 0);
                event.setScrollX(nestedScrollView.getScrollX());
                event.setScrollY(nestedScrollView.getScrollY());
                event.setMaxScrollX(nestedScrollView.getScrollX());
                event.setMaxScrollY(nestedScrollView.getScrollRange());
                return;
            default:
                super.c(host, event);
                return;
        }
    }

    @Override
    public final void d(View view, j4 info) {
        int i = this.mode;
        // Each branch first passes the node to this View.AccessibilityDelegate, so the changes
        // that follow override whatever it set.
        View.AccessibilityDelegate accessibilityDelegate = this.a;
        switch (i) {
            case 0:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, info.a);
                info.k(null);
                return;
            case 1:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, info.a);
                info.m(false);
                return;
            case 2:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, info.a);
                info.k(null);
                return;
            case 3:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, info.a);
                NestedScrollView nestedScrollView = (NestedScrollView) view;
                info.j(ScrollView.class.getName());
                // A disabled view, or one whose scroll range is 0, returns right after the class
                // name is set, so nothing further is added.
                if (nestedScrollView.isEnabled()) {
                    int scrollRange = nestedScrollView.getScrollRange();
                    if (scrollRange > 0) {
                        info.m(true);
                        // The first pair is added only once scrolled past the top, the second only
                        // while scrollY is below the range; with range 500, scrollY 0 gets only
                        // the second pair and scrollY 500 only the first.
                        if (nestedScrollView.getScrollY() > 0) {
                            info.b(d4.i);
                            info.b(d4.m);
                        }
                        if (nestedScrollView.getScrollY() < scrollRange) {
                            info.b(d4.h);
                            info.b(d4.o);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any mode other than 0 to 3 ends up here and marks the node not visible to the
                // user.
                AccessibilityNodeInfo nodeInfo = info.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                nodeInfo.setVisibleToUser(false);
                return;
        }
    }

    @Override
    public boolean g(View view, int i, Bundle bundle) {
        int i2 = this.mode;
        if (i2 != 3) {
            return super.g(view, i, bundle);
        }
        // The base handler gets the action first; only when it returns false does mode 3 try to
        // scroll.
        boolean g = super.g(view, i, bundle);
        if (!g) {
            NestedScrollView nestedScrollView = (NestedScrollView) view;
            if (nestedScrollView.isEnabled()) {
                // The page starts as the full height but becomes the on-screen visible height when
                // the view has no transform and is at least partly visible, so a clipped view
                // scrolls by what is actually shown.
                int height = nestedScrollView.getHeight();
                Rect rect = new Rect();
                if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                    height = rect.height();
                }
                // 4096 and 8192 are the platform values of
                // AccessibilityNodeInfo.ACTION_SCROLL_FORWARD and ACTION_SCROLL_BACKWARD.
                if (i == 4096) {
                    int height2 = height - nestedScrollView.getPaddingBottom();
                    int scrollRange = nestedScrollView.getScrollRange();
                    // One page forward, clamped to the range: scrollY 300, height 800, padding 20
                    // top and 20 bottom, range 1000 gives min(300 + 760, 1000) = 1000.
                    int min = Math.min(nestedScrollView.getScrollY() + (height2 - nestedScrollView.getPaddingTop()), scrollRange);
                    if (min != nestedScrollView.getScrollY()) {
                        nestedScrollView.v(0 - nestedScrollView.getScrollX(), min - nestedScrollView.getScrollY(), true);
                        return true;
                    }
                } else if (i == 8192 || i == android.R.id.accessibilityActionScrollUp) {
                    int height3 = height - nestedScrollView.getPaddingBottom();
                    int max = Math.max(nestedScrollView.getScrollY() - (height3 - nestedScrollView.getPaddingTop()), 0);
                    if (max != nestedScrollView.getScrollY()) {
                        nestedScrollView.v(0 - nestedScrollView.getScrollX(), max - nestedScrollView.getScrollY(), true);
                        return true;
                    }
                } else if (i == android.R.id.accessibilityActionScrollDown) {
                    int height4 = height - nestedScrollView.getPaddingBottom();
                    int scrollRange2 = nestedScrollView.getScrollRange();
                    int min2 = Math.min(nestedScrollView.getScrollY() + (height4 - nestedScrollView.getPaddingTop()), scrollRange2);
                    if (min2 != nestedScrollView.getScrollY()) {
                        nestedScrollView.v(0 - nestedScrollView.getScrollX(), min2 - nestedScrollView.getScrollY(), true);
                        return true;
                    }
                }
            }
            // Reached when the view is disabled, the action is not a scroll, or the position
            // already sits at the target, as at the end of the range.
            return false;
        }
        return true;
    }
}

/*
 * Holds a shared default paged layout: horizontal, with no items and zero sizes. It also computes
 * a non-negative scroll offset for an item index from that item's layout info.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class ScrollDefaults {

    public static final ScrollBehavior DEFAULT_FLING = new ScrollBehavior(0);

    public static final PagedLayoutInfo DEFAULT;
    static {
        EmptyList items = EmptyList.INSTANCE;
        Orientation orientation = Orientation.Horizontal;
        EmptyMarker marker = EmptyMarker.INSTANCE;
        IntOption option = new IntOption(3);
        TaskScope scope = CoroutineScopes.CoroutineScope(EmptyCoroutineContext.INSTANCE);
        long limits = ConstraintsFactory.create(0, 0, 0, 0, 15);

        DEFAULT = new PagedLayoutInfo(items, 0, 0, 0, orientation, 0, 0, 0, marker, option, scope, DEFAULT_FLING, limits);

    }

    public static final long calculateScrollOffset(PagedLayoutInfo info, int i) {
        int spacing = info.spacing;
        // Example: item 2 with itemSize 100, spacing 10 and no padding gives 2*110 - 10 = 210.
        long offset = (long) i * (info.itemSize + spacing) + -info.beforePadding + info.afterPadding - spacing;
        int viewportSize;
        // The viewport size packs width into the high 32 bits and height into the low 32, so the
        // orientation picks which half to read.
        if (info.orientation == Orientation.Horizontal) {
            viewportSize = (int) (info.getViewportSize() >> 32);
        } else {
            viewportSize = (int) (info.getViewportSize() & 0xFFFFFFFFL);
        }
        // fails when no alignment is set
        info.alignment.getClass();
        long result = offset - (viewportSize - AbstractListBase.clamp(0, 0, viewportSize));
        // Negative results are raised to 0, so early items never produce a negative offset.
        if (result < 0) {
            result = 0;
        }
        return result;

    }

}

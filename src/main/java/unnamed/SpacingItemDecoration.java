/*
 * Gives each RecyclerView item fixed left and right insets and item spacing on top, but gives the
 * first item a separate top inset. A constructor bit mask can select the default for that first
 * inset.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int firstTopSpacing;
    public final int leftSpacing;
    public final int rightSpacing;
    public final int itemSpacing;

    public SpacingItemDecoration(int firstTopSpacing, int leftSpacing, int rightSpacing, int itemSpacing, int defaultsMask) {
        // Bit 1 of the mask selects the default first top spacing
        firstTopSpacing = (defaultsMask & 1) != 0 ? 0 : firstTopSpacing;

        // Example: mask 1 with firstTopSpacing 16 stores 0, and mask 0 keeps 16; other mask bits
        // are ignored.
        this.firstTopSpacing = firstTopSpacing;
        this.leftSpacing = leftSpacing;
        this.rightSpacing = rightSpacing;
        this.itemSpacing = itemSpacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State itemState) {
        rect.getClass();
        view.getClass();
        itemState.getClass();
        super.getItemOffsets(rect, view, recyclerView, itemState);
        RecyclerView.ViewHolder recyclerViewHolder = recyclerView.getChildViewHolder(view);
        // A view without a holder gets position -1 and so takes itemSpacing on top; with an empty
        // adapter lastPosition is also -1, so its bottom is set to 0.
        int position = recyclerViewHolder != null ? recyclerViewHolder.getPosition() : -1;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int totalItems = adapter != null ? adapter.getItemCount() : 0;
        int lastPosition = totalItems - 1;
        rect.left = this.leftSpacing;
        rect.right = this.rightSpacing;
        rect.top = position == 0 ? this.firstTopSpacing : this.itemSpacing;
        if (position == lastPosition) {
            rect.bottom = 0;
        }
    }
}

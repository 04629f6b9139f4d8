/*
 * Shared base for list-backed menu popups. Subclasses supply the anchor view, offsets, gravity,
 * menu, modality and dismiss listener through the abstract setters. This class makes the presenter
 * callbacks final no-ops and sends list clicks back to the menu that owns the adapter.
 * measureContentWidth sizes a popup to its widest adapter row, up to a limit.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class AbstractMenuPopup implements ShowablePopup, MenuPresenterCallbacks, AdapterView.OnItemClickListener {
    public Rect anchorBounds;

    public AbstractMenuPopup() {
    }

    /**
     * Measures every row and returns the widest width, or maxAllowedWidth as soon as one row
     * reaches it; an empty adapter gives 0. One item view is reused across consecutive rows of the
     * same view type, and a single FrameLayout is passed as the parent for every getView call.
     * Example: row widths 120, 300 and 180 with a cap of 250 return 250 at the second row.
     */
    public static int measureContentWidth(ListAdapter listAdapter, Context context, int maxAllowedWidth) {
        // Mode 0 is UNSPECIFIED, so each row reports its natural size.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = listAdapter.getCount();
        int maxWidth = 0;
        int currentViewType = 0;
        FrameLayout frameLayout = null;
        View itemView = null;
        for (int position = 0; position < count; position++) {
            int itemViewType = listAdapter.getItemViewType(position);
            // A view of another type cannot be reused
            if (itemViewType != currentViewType) {
                itemView = null;
                currentViewType = itemViewType;
            }

            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }

            itemView = listAdapter.getView(position, itemView, frameLayout);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = itemView.getMeasuredWidth();

            // A later row cannot lift the result above the cap, so stop here.
            if (measuredWidth >= maxAllowedWidth) {
                return maxAllowedWidth;
            }

            if (measuredWidth > maxWidth) {
                maxWidth = measuredWidth;
            }
        }
        return maxWidth;
    }

    /**
     * These presenter callbacks are final, so subclasses cannot replace them: expanding and
     * collapsing return false, the id is 0, and initialisation does nothing.
     */
    @Override
    public final boolean expandItem(MenuItemModel item) {
        return false;
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final boolean collapseItem(MenuItemModel item) {
        return false;
    }

    @Override
    public final void l(Context context, MenuModel menu) {

    }

    public abstract void setAnchorView(View view);

    public abstract void setDropDownGravity(int gravity);

    public abstract void setForceShowIcon(boolean forceShowIcon);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setMenu(MenuModel menu);

    public abstract void setModal(boolean modal);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setVerticalOffset(int offset);

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // When the list has header or footer views, its adapter is a HeaderViewListAdapter, which
        // must be unwrapped to reach the menu adapter.
        ListAdapter listAdapter = (ListAdapter) parent.getAdapter();
        MenuItemsAdapter menuAdapter;
        if (listAdapter instanceof HeaderViewListAdapter) {
            menuAdapter = (MenuItemsAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
        } else {
            menuAdapter = (MenuItemsAdapter) listAdapter;
        }
        // The item is read from the outer adapter, which accounts for header positions. Nested
        // popups pass the flag 4 and all others pass 0.
        menuAdapter.menu.performItemAction((MenuItem) listAdapter.getItem(position), this, !(this instanceof NestedMenuPopup) ? 0 : 4);
    }
}

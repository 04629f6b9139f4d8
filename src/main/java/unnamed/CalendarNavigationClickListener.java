package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.datepicker.MaterialCalendar;

/**
 * One click listener with three behaviours chosen by kind. Kind 0 pages a MaterialCalendar
 * forward, kind 1 pages it back, and any other value, which the ToolbarMenuHost constructor sets
 * to 2, forwards a ready-made menu item to the host's window callback. owner and state are typed
 * Object and are cast per branch, so kind must match what the constructor stored.
 */
public final class CalendarNavigationClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object state;
    public final int kind;

    /**
     * The SimpleMenuItem is built once, from the toolbar's context and the host's title, and the
     * same instance is passed on every click.
     */
    public CalendarNavigationClickListener(final ToolbarMenuHost host) {
        kind = 2;
        owner = host;
        final Context context = host.toolbar.getContext();
        final CharSequence title = host.title;
        final SimpleMenuItem menuItemImpl = new SimpleMenuItem();
        menuItemImpl.numericModifiers = 4096;
        menuItemImpl.alphabeticModifiers = 4096;
        // Icon tint and tint mode are left unset, with both flags false, and flags is set to 16.
        menuItemImpl.iconTintList = null;
        menuItemImpl.iconTintMode = null;
        menuItemImpl.hasIconTint = false;
        menuItemImpl.hasIconTintMode = false;
        menuItemImpl.flags = 16;
        menuItemImpl.context = context;
        menuItemImpl.title = title;
        state = menuItemImpl;
    }

    public CalendarNavigationClickListener(final MaterialCalendar materialCalendar,
                                           final com.google.android.material.datepicker.p pagerAdapter,
                                           final int kind) {
        // Callers should pass 0 or 1; any other value reaches the default branch, whose casts
        // expect a ToolbarMenuHost owner.
        this.kind = kind;
        this.owner = materialCalendar;
        this.state = pagerAdapter;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                // Page forward from the layout manager's current position.
                final int currentPage1 = ((LinearLayoutManager) ((MaterialCalendar) owner).j
                        .getLayoutManager()).O0();
                final com.google.android.material.datepicker.p adapter1 =
                        (com.google.android.material.datepicker.p) state;
                // Example: from page 4 with 10 items, 5 < 10, so page 5 is shown; from the last
                // page, 9, 10 is not below 10 and the click does nothing.
                if (currentPage1 + 1 < adapter1.getItemCount()) {
                    adapter1.k = 2;
                    ((MaterialCalendar) owner).l(adapter1.h(currentPage1 + 1));
                }
                return;
            }
            case 1: {
                // Page back from the layout manager's current position.
                final int currentPage = ((LinearLayoutManager) ((MaterialCalendar) owner).j
                        .getLayoutManager()).P0();
                final com.google.android.material.datepicker.p adapter =
                        (com.google.android.material.datepicker.p) state;
                // Paging back stops at index 0, so a click on page 0 does nothing.
                if (currentPage - 1 >= 0) {
                    adapter.k = 1;
                    ((MaterialCalendar) owner).l(adapter.h(currentPage - 1));
                }
                return;
            }
            default: {
                final Window.Callback callback = ((ToolbarMenuHost) owner).windowCallback;
                // The item is forwarded with feature id 0, and only when a window callback exists
                // and callbackEnabled is true.
                if (callback != null
                        && ((ToolbarMenuHost) owner).callbackEnabled) {
                    callback.onMenuItemSelected(0, (SimpleMenuItem) state);
                }
                return;
            }
        }
    }
}

/*
 * Runnable that acts on a DropDownPopup's list, with kind choosing the action when it runs.
 */
package unnamed;

import android.view.View;

public final class PopupUpdateRunnable implements Runnable {
    public final int kind;
    public final DropDownPopup popup;

    public PopupUpdateRunnable(DropDownPopup dropDownPopup, int i) {
        this.kind = i;
        this.popup = dropDownPopup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        DropDownPopup dropDownPopup = this.popup;
        // kind 0 hides the list selection; any other kind re-shows the popup when the list overflows
        switch (i) {
            case 0:
                PopupListView listView = dropDownPopup.listView;
                // Does nothing when the list view is absent.
                if (listView != null) {
                    listView.setListSelectionHidden(true);
                    listView.requestLayout();
                    return;
                }
                return;
            default:
                View view = dropDownPopup.listView;
                // Shows the popup again only when the list is attached, holds more items than
                // child views, and has at most maxItems children. Example: 20 items and 8 children
                // with maxItems 10 trigger a re-show; 12 children do not.
                if (view == null || !view.isAttachedToWindow() || dropDownPopup.listView.getCount() <= dropDownPopup.listView.getChildCount() || dropDownPopup.listView.getChildCount() > dropDownPopup.maxItems) {
                    return;
                }
                // 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, set before show.
                dropDownPopup.popupWindow.setInputMethodMode(2);
                dropDownPopup.show();
                return;
        }
    }
}

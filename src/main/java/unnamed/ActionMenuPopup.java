/*
 * Wraps MenuPopupController for one of two uses, chosen by the constructor: a whole MenuModel
 * (kind 1) or a SubMenuModel (kind 0). Both constructors pass the same attribute id to the
 * superclass. Both copy anchor.x into the inherited presenterCallback and hand it to the popup if
 * one already exists. dismiss uses kind to decide which anchor fields to clear before it calls the
 * superclass dismiss.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Menu popup bound to an action menu presenter; {@link #kind} selects what happens on dismissal.
 */
public final class ActionMenuPopup extends MenuPopupController {
    public final androidx.appcompat.widget.b anchor;

    public ActionMenuPopup(final androidx.appcompat.widget.b b1, Context context, final MenuModel menuBuilder, final View view) {
        // Unlike the submenu constructor, this one passes true as the fourth superclass argument
        // and then overrides the inherited gravity.
        super(context, menuBuilder, view, true, 2130968611, 0);
        kind = 1;
        this.anchor = b1;
        super.gravity = 8388613;
        // The callback is kept in the superclass field for later use and is also pushed to a popup
        // that already exists; while popup is still null, only the field holds it.
        final PresenterCallback callback2 = (PresenterCallback) (super.presenterCallback = b1.x);
        final AnchoredPopup popup2;
        if ((popup2 = super.popup) != null) {
            popup2.setPresenterCallback(callback2);
        }
    }

    public ActionMenuPopup(final androidx.appcompat.widget.b b, final Context context, final SubMenuModel subMenu, final View view) {
        super(context, subMenu, view, false, 2130968611, 0);
        kind = 0;
        this.anchor = b;
        // anchorView is replaced only when bit 0x20 of the submenu item's flags is clear; with the
        // bit set, this constructor leaves it untouched.
        if ((0x20 & subMenu.item.flags) != 0x20) {
            // Anchor to the presenter's view, falling back to its menu view.
            this.anchorView = ((b.j != null) ? b.j : (View) b.h);
        }
        final PresenterCallback callback = (PresenterCallback) (super.presenterCallback = b.x);
        final AnchoredPopup popup;
        if ((popup = super.popup) != null) {
            popup.setPresenterCallback(callback);
        }
    }

    @Override
    public final void dismiss() {
        // Kind 0 clears anchor.u and zeroes anchor.y. Any other kind closes anchor.c with true
        // when it is present and clears anchor.t. In both cases the superclass dismiss runs last.
        switch (kind) {
            case 0: {
                anchor.u = null;
                anchor.y = 0;
                super.dismiss();
                return;
            }
            default: {
                final MenuModel menu = anchor.c;
                if (menu != null) {
                    menu.close(true);
                }
                anchor.t = null;
                super.dismiss();
                return;
            }
        }
    }

    /**
     * Holds 0 from the submenu constructor and 1 from the menu constructor; only dismiss reads it.
     */
    public final int kind;
}

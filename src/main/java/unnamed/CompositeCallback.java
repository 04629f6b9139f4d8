/*
 * Wraps one target object whose type depends on the constructor and serves it in several roles:
 * toolbar menu callbacks, a text-direction check, a character writer into a DatabaseCallback
 * buffer, window-insets handling for a BottomSheetBehavior, and a string label. Each method casts
 * target to the type its role needs, so callers must use only the methods that match what was
 * passed in. The kind field records which constructor built the object and is read only by
 * toString. The closing flag is shared by all roles: a re-entry guard for menu closing, the
 * fallback answer in isRtl, a gesture-inset switch for insets, and the fall-through marker in
 * toString.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

public class CompositeCallback implements WindowInsetsListener, MenuCallback {
    /**
     * Set by each constructor; toString treats 4 specially, and any other value falls back to
     * Object.toString.
     */
    public int kind;
    public final Object target;
    public boolean closing;

    /**
     * Builds kind 2 around a list; getClass throws NullPointerException for a null list before it
     * is stored.
     */
    public CompositeCallback(List list, boolean z) {
        this.kind = 2;
        list.getClass();
        this.target = list;
        this.closing = z;
    }

    // 108 is the support action bar panel feature id
    @Override
    public boolean onOpenSubMenu(MenuModel menuModel) {
        ((ToolbarCallbackHolder) target).windowCallback.onMenuOpened(108, menuModel);
        // Always reports the submenu as handled after forwarding it to the window callback.
        return true;
    }

    @Override
    public void onCloseMenu(MenuModel menuModel, boolean b) {
        ToolbarCallbackHolder toolbarCallbackHolder = (ToolbarCallbackHolder) target;
        // A call that arrives while an earlier close is still running returns at once, so the
        // menus are hidden and onPanelClosed is sent only once per close.
        if (this.closing) {
            return;
        }
        this.closing = true;
        ActionMenuView actionMenuView = toolbarCallbackHolder.toolbar.menuLayout.menuView;
        // Every link from the toolbar to the presenter may be null; a missing link skips the
        // hiding, but onPanelClosed still runs.
        if (actionMenuView != null) {
            androidx.appcompat.widget.ActionMenuPresenter presenter = actionMenuView.mPresenter;
            if (presenter != null) {
                presenter.hideOverflowMenu();
                SubmenuPopup submenuPopup = presenter.mActionButtonPopup;
                if (submenuPopup != null && submenuPopup.isShowing()) {
                    submenuPopup.popup.dismiss();
                }
            }
        }
        toolbarCallbackHolder.windowCallback.onPanelClosed(108, menuModel);
        // Cleared last so that the next close is handled again.
        this.closing = false;
    }

    public boolean isClosing() {
        return this.closing;
    }

    /**
     * Scans the first i characters for the first strong direction and returns true for
     * right-to-left, false for left-to-right, and the closing flag when none is found. i must lie
     * between 0 and the text length; otherwise ArgumentChecks.fail() is called and false is
     * returned.
     */
    public boolean isRtl(CharSequence charSequence, int i) {
        if (charSequence != null && i >= 0 && charSequence.length() - i >= 0) {
            // The cast requires target to be an EmptyMarker; when it is null, the scan is skipped
            // and the closing flag is returned.
            if ((EmptyMarker) this.target == null) {
                return isClosing();
            }
            // 0: first strong character is RTL, 1: it is LTR, 2: none found yet
            int i2 = 2;
            int i3 = 0;
            // Stops at the first character that sets a strong direction. Example: for "12a" with i
            // = 3, both digits reach the default branch and leave 2, then 'a' (directionality 0)
            // sets 1, and the method returns false.
            while (i3 < i && i2 == 2) {
                CompositeCallback defaultHeuristic = BidiConstants.DEFAULT;
                byte directionality = Character.getDirectionality(charSequence.charAt(i3));
                if (directionality != 0) {
                    if (directionality == 1 || directionality == 2) {
                        i2 = 0;
                    } else {
                        switch (directionality) {
                            // 14 and 15 are the left-to-right embedding and override codes of
                            // Character.getDirectionality; 16 and 17 are the right-to-left ones.
                            case 14:
                            case 15:
                                i2 = 1;
                                break;
                            case 16:
                            case 17:
                                i2 = 0;
                                break;
                            default:
                                i2 = 2;
                                break;
                        }
                    }
                } else {
                    i2 = 1;
                }
                i3++;
            }
            if (i2 == 0) {
                return true;
            }
            if (i2 != 1) {
                return isClosing();
            }
            return false;
        }
        ArgumentChecks.fail();
        return false;
    }

    public void reset() {
        this.closing = false;
    }

    /**
     * The numeric writers append the decimal text from String.valueOf, without quotes.
     */
    public void writeByte(byte b) {
        ((DatabaseCallback) this.target).append(String.valueOf(b));
    }

    /**
     * Reserves one slot at the current position, stores the character raw with no escaping, and
     * advances the position by one.
     */
    public void writeChar(char c) {
        DatabaseCallback databaseCallback = (DatabaseCallback) this.target;
        databaseCallback.ensureCapacity(databaseCallback.position, 1);
        char[] cArr = (char[]) databaseCallback.buffer;
        int i = databaseCallback.position;
        databaseCallback.position = i + 1;
        cArr[i] = c;
    }

    public void writeInt(int i) {
        ((DatabaseCallback) this.target).append(String.valueOf(i));
    }

    public void writeLong(long j) {
        ((DatabaseCallback) this.target).append(String.valueOf(j));
    }

    public void writeShort(short s) {
        ((DatabaseCallback) this.target).append(String.valueOf(s));
    }

    /**
     * Writes str inside double quotes, asking up front for room for the text plus both quotes.
     * Example: at position 10, "ab" with no flagged characters puts a quote at 10, ab at 11 and
     * 12, and a quote at 13, which leaves the position at 14. A null str throws
     * NullPointerException from getClass.
     */
    public void writeString(String str) {
        str.getClass();
        DatabaseCallback databaseCallback = (DatabaseCallback) this.target;
        databaseCallback.ensureCapacity(databaseCallback.position, str.length() + 2);
        char[] cArr = (char[]) databaseCallback.buffer;
        int i = databaseCallback.position;
        int i2 = i + 1;
        cArr[i] = '\"';
        int length = str.length();
        str.getChars(0, length, cArr, i2);
        int i3 = i2 + length;
        // Fast path copies the string as is; on the first character that needs escaping, rewrite from there
        for (int i4 = i2; i4 < i3; i4++) {
            char c = cArr[i4];
            // A character is flagged only if it is below the table length and its entry is
            // nonzero.
            if (c < JsonEscapes.FLAGS.length && JsonEscapes.FLAGS[c] != 0) {
                int length2 = str.length();
                // Converts the buffer index back to an index in str, so the rewrite starts at the
                // first flagged character and overwrites the copied tail.
                int i5 = i4 - i2;
                for (int i6 = i5; i6 < length2; i6++) {
                    // Two slots are checked before each character, enough for a backslash pair;
                    // longer replacements check again below.
                    databaseCallback.ensureCapacity(i4, 2);
                    char charAt = str.charAt(i6);
                    byte[] bArr = JsonEscapes.FLAGS;
                    if (charAt < bArr.length && bArr[charAt] != 0) {
                        byte b = bArr[charAt];
                        // Flag 1 writes the string that REPLACEMENTS holds for that character; any
                        // other flag writes a backslash followed by the flag value as a character.
                        if (b == 1) {
                            String str2 = JsonEscapes.REPLACEMENTS[charAt];
                            str2.getClass();
                            databaseCallback.ensureCapacity(i4, str2.length());
                            char[] cArr2 = (char[]) databaseCallback.buffer;
                            str2.getChars(0, str2.length(), cArr2, i4);
                            int length3 = str2.length() + i4;
                            databaseCallback.position = length3;
                            i4 = length3;
                        } else {
                            char[] cArr3 = (char[]) databaseCallback.buffer;
                            cArr3[i4] = '\\';
                            cArr3[i4 + 1] = (char) b;
                            i4 += 2;
                            databaseCallback.position = i4;
                        }
                    } else {
                        // Unflagged characters are copied as they are; the position catches up at
                        // the escapes or after the closing quote.
                        char[] cArr4 = (char[]) databaseCallback.buffer;
                        int i9 = i4 + 1;
                        cArr4[i4] = (char) charAt;
                        i4 = i9;
                    }
                }
                databaseCallback.ensureCapacity(i4, 1);
                char[] cArr5 = (char[]) databaseCallback.buffer;
                int i10 = i4 + 1;
                cArr5[i4] = '\"';
                databaseCallback.position = i10;
                return;
            }
        }
        // No flagged character was found, so the copied text stands and only the closing quote is
        // added.
        cArr[i3] = '\"';
        databaseCallback.position = i3 + 1;
    }

    public void flush() {
    }

    public void close() {
    }

    /**
     * Applies the bottom sheet's inset options to the view's padding and margins, then returns the
     * insets unchanged. Padding is rebuilt from initialPadding rather than from the current
     * padding, so repeated calls do not add an inset twice; a side whose option is off keeps its
     * current padding.
     */
    @Override
    public ViewInsets onApplyWindowInsets(View view, ViewInsets viewInsets, InitialPadding initialPadding) {
        int i;
        InsetsCompat insetsCompat = viewInsets.impl;
        EdgeInsets systemBarInsets = insetsCompat.getInsets(519);
        EdgeInsets gestureInsets = insetsCompat.getInsets(32);
        ((BottomSheetBehavior) this.target).insetTop = systemBarInsets.top;
        // 1 is View.LAYOUT_DIRECTION_RTL; in right-to-left layouts, each side's base padding comes
        // from the opposite side of initialPadding.
        if (view.getLayoutDirection() == 1) {
            i = 1;
        } else {
            i = 0;
        }
        boolean z = ((BottomSheetBehavior) this.target).paddingBottomSystemWindowInsets;
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (z) {
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
            bottomSheetBehavior.insetBottom = viewInsets.getBottomInset();
            paddingBottom = bottomSheetBehavior.insetBottom + initialPadding.bottom;
        }
        if (((BottomSheetBehavior) this.target).paddingLeftSystemWindowInsets) {
            // Example: with an initial left of 16, an initial right of 8 and a left system inset
            // of 24, the left padding becomes 40 in LTR and 32 in RTL.
            if (i != 0) {
                paddingLeft = initialPadding.right;
            } else {
                paddingLeft = initialPadding.left;
            }
            paddingLeft += systemBarInsets.left;
        }
        if (((BottomSheetBehavior) this.target).paddingRightSystemWindowInsets) {
            if (i != 0) {
                paddingRight = initialPadding.left;
            } else {
                paddingRight = initialPadding.right;
            }
            paddingRight += systemBarInsets.right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Tracks whether any margin changed, so setLayoutParams runs only when one did.
        boolean z2 = false;
        if (((BottomSheetBehavior) this.target).marginLeftSystemWindowInsets && marginLayoutParams.leftMargin != systemBarInsets.left) {
            marginLayoutParams.leftMargin = systemBarInsets.left;
            z2 = true;
        }
        if (((BottomSheetBehavior) this.target).marginRightSystemWindowInsets && marginLayoutParams.rightMargin != systemBarInsets.right) {
            marginLayoutParams.rightMargin = systemBarInsets.right;
            z2 = true;
        }
        if (((BottomSheetBehavior) this.target).marginTopSystemWindowInsets && marginLayoutParams.topMargin != systemBarInsets.top) {
            marginLayoutParams.topMargin = systemBarInsets.top;
            z2 = true;
        }
        if (z2) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (this.closing) {
            ((BottomSheetBehavior) this.target).gestureInsetBottom = gestureInsets.bottom;
        }
        // The peek height is updated only when the bottom inset or the gesture inset was stored
        // above.
        if (((BottomSheetBehavior) this.target).paddingBottomSystemWindowInsets || this.closing) {
            ((BottomSheetBehavior) this.target).updatePeekHeight();
        }
        return viewInsets;
    }

    @Override
    public String toString() {
        int i = this.kind;
        // Kind 4 holds a string: toString prints FALL_THROUGH when the flag is set and the string
        // itself otherwise.
        if (i == 4) {
            if (this.closing) {
                return "FALL_THROUGH";
            }
            return String.valueOf(this.target);
        }
        return super.toString();
    }

    public CompositeCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Writer role: kind 1, with closing preset to true.
     */
    public CompositeCallback(DatabaseCallback databaseCallback) {
        this.kind = 1;
        this.target = databaseCallback;
        this.closing = true;
    }

    public CompositeCallback(String str, boolean z) {
        this.kind = 4;
        this.closing = z;
        this.target = str;
    }

    /**
     * Kind 5, for the text-direction check; z is the answer isRtl gives when no strong character
     * is found.
     */
    public CompositeCallback(EmptyMarker emptyMarker, boolean z) {
        this(emptyMarker, 5);
        this.closing = z;
    }

    public CompositeCallback(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
        this.closing = z;
    }
}

/*
 * Fills a semantics target with focus data from the node's View: whether it can take focus, and
 * the rectangle of the descendant that currently holds focus.
 */
package unnamed;

import android.view.View;

public final class FocusSemanticsNode extends BaseSemanticsNode implements SemanticsApplier {
    @Override
    public final void applySemantics(SemanticsTarget semanticsTarget) {
        boolean canFocus;
        View view = ViewHelper.requireView(this);
        if (BuildFlags.viewFocusEnabled && ViewHelper.requireView(this).hasFocusable()) {
            canFocus = true;
        } else {
            canFocus = false;
        }
        semanticsTarget.setCanFocus(canFocus);
        View findFocus = view.findFocus();
        // findFocus gives null when nothing in the hierarchy is focused, and the rect is then left
        // unset.
        if (findFocus != null) {
            semanticsTarget.setFocusRect(SemanticsUtils.focusRect(findFocus, view));
        }
    }
}

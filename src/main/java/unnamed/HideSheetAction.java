/*
 * Animation-end listener that finishes a sheet transition on its SheetController, with kind
 * choosing between the hide ending and the show ending.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class HideSheetAction extends AnimatorAdapter {
    public final int kind;
    public final SheetController controller;

    public HideSheetAction(SheetController owner, int i) {
        super();
        this.kind = i;
        this.controller = owner;
    }

    @Override // unnamed.AnimatorAdapter
    public final void onAnimationEnd() {
        int i = this.kind;
        SheetController sheetController = this.controller;
        // kind 0 finishes hiding the sheet; any other kind finishes showing it
        switch (i) {
            case 0:
                // Translations are reset only when translateOnHide is set and an outside view
                // exists.
                if (sheetController.translateOnHide && sheetController.outsideView != null) {
                    sheetController.outsideView.setTranslationY(0.0f);
                    sheetController.sheetView.setTranslationY(0.0f);
                }
                // 8 is View.GONE; the transitioning mark and the active animator are cleared along
                // with it.
                sheetController.sheetView.setVisibility(8);
                sheetController.sheetView.setTransitioning(false);
                sheetController.activeAnimator = null;
                Continuation3 continuation3 = sheetController.hideCallback;
                if (continuation3 != null) {
                    continuation3.onSheetHidden(sheetController.hideArg);
                    // The callback and its argument are cleared after the call, so each hide
                    // notifies at most once.
                    sheetController.hideArg = null;
                    sheetController.hideCallback = null;
                }
                View view = sheetController.rootView;
                if (view != null) {
                    WeakHashMap viewAnimators = ViewCompatState.viewAnimators;
                    // Asks the root view to dispatch insets again now that the sheet is gone.
                    view.requestApplyInsets();
                    return;
                }
                return;
            default:
                // The show ending only drops the animator reference and requests a new layout.
                sheetController.activeAnimator = null;
                sheetController.sheetView.requestLayout();
                return;
        }
    }
}

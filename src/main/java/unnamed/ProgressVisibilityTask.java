/*
 * Runnable that either shows or hides a progress indicator view, chosen by the type given at
 * construction. Showing records the show time only when a minimum hide delay is set; hiding resets
 * that time to -1.
 */
package unnamed;

import android.os.SystemClock;

public final class ProgressVisibilityTask implements Runnable {

    public final int type;
    public final ProgressIndicatorView progressView;

    public ProgressVisibilityTask(ProgressIndicatorView progressView, int i) {
        this.type = i;
        this.progressView = progressView;
    }

    @Override
    public final void run() {
        int type = this.type;
        ProgressIndicatorView progressView = this.progressView;
        switch (type) {
            case 0:
                if (progressView.minHideDelay > 0) {
                    progressView.showStartTime = SystemClock.uptimeMillis();
                }
                progressView.setVisibility(0);
                return;
            default:
                ((IndicatorDrawable) progressView.getCurrentDrawable()).setVisible(false, false, true);
                // The view becomes INVISIBLE only when neither the progress nor the indeterminate
                // drawable is still visible; a missing drawable counts as not visible.
                if ((progressView.getProgressDrawable() == null || !progressView.getProgressDrawable().isVisible()) && (progressView.getIndeterminateDrawable() == null || !progressView.getIndeterminateDrawable().isVisible())) {
                    progressView.setVisibility(4);
                }
                progressView.showStartTime = -1L;
                return;
        }
    }
}

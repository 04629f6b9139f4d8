/*
 * View binding for a layout whose root is a ConstraintLayout holding a progress bar. bind looks
 * the bar up under the root by id and wraps both views in a new binding.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.pud.R;

public final class ProgressLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ProgressBar progressBar;

    public ProgressLayoutBinding(ConstraintLayout rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /** Binds progress_layout; the progress bar must be there. */
    public static ProgressLayoutBinding bind(View rootView) {
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
        if (progressBar == null) {
            // The error names the missing view by its resource name, making a wrong layout easy to
            // spot.
            String missingId = rootView.getResources().getResourceName(R.id.progress_bar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a ConstraintLayout; any other view type throws ClassCastException.
        return new ProgressLayoutBinding((ConstraintLayout) rootView, progressBar);
    }
}

package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding holding a ConstraintLayout root and its progress bar. getRoot returns the root
 * layout.
 */
public final class ProgressLayoutBinding implements BindingRoot {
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
}

package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the expandable text view's layout: the text and the arrow under it.
 */
public final class ExpandableTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView arrow;
    public final TextView text;

    public ExpandableTextBinding(ConstraintLayout root, ImageView arrow, TextView text) {
        this.root = root;
        this.arrow = arrow;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

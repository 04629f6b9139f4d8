/*
 * Inflates one layout resource and binds three of its child views to final fields: an image view,
 * a RecyclerView and a text view, all under a ConstraintLayout root. Either inflate overload hands
 * the new view to bind, which looks up each child by id in a fixed order. If all three are found,
 * bind returns the binding; otherwise it throws an exception naming the first one missing. The
 * private constructor means bind is the only factory.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentCaseChooseBottomSheetBinding implements ViewBinding {

    /**
     * Private, returned by getRoot; the same object bind received, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final ImageView closeImage;
    public final RecyclerView recyclerType;
    public final TextView titleChooseType;

    private FragmentCaseChooseBottomSheetBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView closeImage,
        @NonNull RecyclerView recyclerType,
        @NonNull TextView titleChooseType
    ) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.recyclerType = recyclerType;
        this.titleChooseType = titleChooseType;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCaseChooseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCaseChooseBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent to the inflater lets layout params come from it while attachToRoot
        // stays false; adding to the parent happens only through addView when attachToParent is
        // true.
        View view = inflater.inflate(R.layout.fragment_case_choose_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentCaseChooseBottomSheetBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        // Leaving this block by break skips the return, so control reaches the throw with id set
        // to the lookup that failed; e.g. a missing recycler_type leaves id as R.id.recycler_type
        // even though close_image was found.
        missingId: {
            id = R.id.close_image;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.recycler_type;
            RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
            if (recyclerType == null) {
                break missingId;
            }

            id = R.id.title_choose_type;
            TextView titleChooseType = ViewBindings.findChildViewById(rootView, id);
            if (titleChooseType == null) {
                break missingId;
            }

            // The cast requires the inflated layout's root to be a ConstraintLayout, or a
            // ClassCastException is thrown here.
            return new FragmentCaseChooseBottomSheetBinding((ConstraintLayout) rootView, closeImage,
                    recyclerType, titleChooseType);
        }
        // Converts the failed int id into its resource name so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates one layout resource and binds two text views plus an ExpandableTextView under a
 * ConstraintLayout root. Each inflate overload passes the new view to bind, which looks up the
 * three children by id in order. bind returns a binding when all three are present and otherwise
 * throws an exception naming the first absent id. Instances come only from bind, since the
 * constructor is private.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;
import ru.talbevia.ui.view.ExpandableTextView;

public final class FragmentCaseItemBinding implements ViewBinding {

    /**
     * Private, handed out by getRoot; the view given to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView fragmentCaseDate;
    public final TextView fragmentCaseStatus;
    public final ExpandableTextView message;

    private FragmentCaseItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView fragmentCaseDate,
        @NonNull TextView fragmentCaseStatus,
        @NonNull ExpandableTextView message
    ) {
        this.rootView = rootView;
        this.fragmentCaseDate = fragmentCaseDate;
        this.fragmentCaseStatus = fragmentCaseStatus;
        this.message = message;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent for layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only to shape layout params, since attachToRoot is
        // false; attaching is the separate addView step, done only when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_case_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentCaseItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        // A break jumps past the return to the throw, with id holding the lookup that failed; e.g.
        // if both text views exist but message does not, id is R.id.message.
        missingId: {
            id = R.id.fragment_case_date;
            TextView fragmentCaseDate = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaseDate == null) {
                break missingId;
            }

            id = R.id.fragment_case_status;
            TextView fragmentCaseStatus = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCaseStatus == null) {
                break missingId;
            }

            id = R.id.message;
            // findChildViewById is generic, so the result is assigned to ExpandableTextView with
            // no written cast; a view with this id but another class throws ClassCastException at
            // this assignment.
            ExpandableTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // Reached only after all three lookups returned non-null; the root cast fails if the
            // layout's root is not a ConstraintLayout.
            return new FragmentCaseItemBinding((ConstraintLayout) rootView, fragmentCaseDate,
                    fragmentCaseStatus, message);
        }
        // Recovers the resource name of the failed id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

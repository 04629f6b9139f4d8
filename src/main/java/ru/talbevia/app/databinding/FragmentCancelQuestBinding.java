/*
 * Inflates one layout resource and collects four of its child views (two buttons, a text view and
 * an image view) into final fields under a ConstraintLayout root. Both inflate overloads end in
 * bind, which looks up each view by id. bind then either builds the binding or throws an exception
 * naming the first id it could not find. The constructor is private, so bind is the only way an
 * instance gets made.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentCancelQuestBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot; it is the very view passed to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final Button btnCancel;
    public final Button btnContinue;
    public final TextView cancelTitle;
    public final ImageView icAlert;

    private FragmentCancelQuestBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Button btnCancel,
        @NonNull Button btnContinue,
        @NonNull TextView cancelTitle,
        @NonNull ImageView icAlert
    ) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnContinue = btnContinue;
        this.cancelTitle = cancelTitle;
        this.icAlert = icAlert;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCancelQuestBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the returned root has no parent until the caller
        // adds it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCancelQuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent still goes to the inflater with attachToRoot false, so layout params can be
        // built from it; the view is attached only by the explicit addView below, and only when
        // asked.
        View view = inflater.inflate(R.layout.fragment_cancel_quest, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentCancelQuestBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        // A break lands on the lines after this block with id still holding the failed lookup;
        // e.g. if btnCancel is found but btnContinue is not, id is R.id.btnContinue and the
        // message names that resource.
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.cancelTitle;
            TextView cancelTitle = ViewBindings.findChildViewById(rootView, id);
            if (cancelTitle == null) {
                break missingId;
            }

            id = R.id.icAlert;
            ImageView icAlert = ViewBindings.findChildViewById(rootView, id);
            if (icAlert == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new FragmentCancelQuestBinding((ConstraintLayout) rootView, btnCancel, btnContinue,
                    cancelTitle, icAlert);
        }
        // getResourceName turns the stored int id back into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

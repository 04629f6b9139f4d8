/*
 * Inflates one layout resource with a CardView root and binds an image view and a text view found
 * inside it. The root is also stored a second time as fragmentItemConstraint. Both inflate
 * overloads hand the new view to bind, which looks up the two children in order. bind then returns
 * the binding or throws an exception naming the first id it could not find.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentCategoryItemBinding implements ViewBinding {

    private final CardView rootView;
    /**
     * The same object as rootView, since bind takes it by casting the root.
     */
    public final CardView fragmentItemConstraint;
    public final ImageView image;
    public final TextView title;

    private FragmentCategoryItemBinding(
        @NonNull CardView rootView,
        @NonNull CardView fragmentItemConstraint,
        @NonNull ImageView image,
        @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.fragmentItemConstraint = fragmentItemConstraint;
        this.image = image;
        this.title = title;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent for layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives layout params without attaching;
        // addView runs only when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_category_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentCategoryItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            // Set before any id is assigned, and by cast, since findChildViewById searches only
            // the root's children; a non-CardView root throws ClassCastException here before any
            // lookup.
            CardView fragmentItemConstraint = (CardView) rootView;

            // If this lookup fails, id is R.id.image when the break reaches the throw; if it
            // succeeds and title fails, id is R.id.title.
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new FragmentCategoryItemBinding((CardView) rootView, fragmentItemConstraint, image,
                    title);
        }
        // Looks up the resource name of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

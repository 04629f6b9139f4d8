/*
 * Inflates one layout resource whose root is a ScrollView and binds four of its children to final
 * fields: an AppCompatButton, an ImageView, a CardView and a TextView. Both inflate overloads pass
 * the inflated view to bind, which looks up each child by id in a fixed order. It returns the
 * binding when all four are found and otherwise throws an exception naming the first id that was
 * missing. Because the constructor is private, instances come only from bind.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentCategoryDetailBinding implements ViewBinding {

    /**
     * Private and returned by getRoot; the view bind received, cast to ScrollView.
     */
    private final ScrollView rootView;
    public final AppCompatButton chooseBtn;
    public final ImageView image;
    public final CardView stockImage;
    public final TextView text;

    private FragmentCategoryDetailBinding(
        @NonNull ScrollView rootView,
        @NonNull AppCompatButton chooseBtn,
        @NonNull ImageView image,
        @NonNull CardView stockImage,
        @NonNull TextView text
    ) {
        this.rootView = rootView;
        this.chooseBtn = chooseBtn;
        this.image = image;
        this.stockImage = stockImage;
        this.text = text;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater for layout params only; whether the view is added
        // to it is decided by attachToParent below.
        View view = inflater.inflate(R.layout.fragment_category_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentCategoryDetailBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        // Lookups stop at the first null; e.g. with choose_btn and image found but stock_image
        // absent, id is R.id.stock_image and text is never checked.
        missingId: {
            id = R.id.choose_btn;
            AppCompatButton chooseBtn = ViewBindings.findChildViewById(rootView, id);
            if (chooseBtn == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.stock_image;
            // A CardView is a FrameLayout, so the lookup searches past it into its own children
            // too, but only this id is required here.
            CardView stockImage = ViewBindings.findChildViewById(rootView, id);
            if (stockImage == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Runs only when all four lookups returned views; the cast throws ClassCastException
            // if the root is not a ScrollView.
            return new FragmentCategoryDetailBinding((ScrollView) rootView, chooseBtn, image,
                    stockImage, text);
        }
        // Converts the id of the failed lookup to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds the two views of one available-product list item. inflate builds the item from its layout
 * resource, then bind finds the image and then the name under the root. A missing view ends the
 * lookup with a NullPointerException naming its id.
 */
package ru.talbevia.favoriteproducts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.talbevia.favoriteproducts.R;

/**
 * View binding for R.layout.item_available_product. Its root is a ConstraintLayout, and both views
 * are required.
 */
public final class ItemAvailableProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView name;

  private ItemAvailableProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the XML root's layout params are not resolved; a list item usually needs the
    // three-argument overload with the list as parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the item root itself; attachToParent true requires a
    // non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_available_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableProductBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookup, and its id is the one reported.
    int id;
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the item root to be a ConstraintLayout, and throws ClassCastException
      // for any other type.
      return new ItemAvailableProductBinding((ConstraintLayout) rootView, image, name);
    }
    // id still holds the lookup that failed; with image present and name absent, for example, the
    // message names the name id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

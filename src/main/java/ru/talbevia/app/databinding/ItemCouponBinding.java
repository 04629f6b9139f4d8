/*
 * Holds direct references to the date, image and name views of the item_coupon layout for one list
 * row. inflate builds the layout and passes its root to bind. bind looks up the three children in
 * order and builds the binding. If one is missing, it throws an exception that names that child's
 * id.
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

/**
 * Binds item_coupon, one card of the coupon and news lists. The root is a CardView.
 */
public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textName;

  private ItemCouponBinding(@NonNull CardView rootView,
      @NonNull TextView date,
      @NonNull ImageView image,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.date = date;
    this.image = image;
    this.textName = textName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card root gets no parent layout params, which a list adapter usually
    // needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand afterwards, so the return value is always
    // the card itself and never the parent.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id set to the view it was looking
    // for, so the error below names the first view that is missing.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // This cast needs the layout root to be a CardView; any other root type throws
      // ClassCastException.
      return new ItemCouponBinding((CardView) rootView, date, image, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name of the missing view, in the form package:id/name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

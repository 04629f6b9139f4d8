/*
 * Gives typed access to the three required children of the fragment_coupon_item layout, whose root
 * is a ConstraintLayout. The inflate overloads create the view tree and pass its root to bind.
 * bind looks up the date text, the image and the view with id view, in that order. It either
 * returns a binding over all three or throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentCouponItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentCouponItemDates;

  @NonNull
  public final ImageView fragmentCouponItemImage;

  @NonNull
  public final View view;

  private FragmentCouponItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentCouponItemDates, @NonNull ImageView fragmentCouponItemImage,
      @NonNull View view) {
    this.rootView = rootView;
    this.fragmentCouponItemDates = fragmentCouponItemDates;
    this.fragmentCouponItemImage = fragmentCouponItemImage;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Each lookup searches the root's descendants. A null result breaks out of the block, so the
    // code after the block runs only when a view is missing.
    missingId: {
      id = R.id.fragment_coupon_item_dates;
      TextView fragmentCouponItemDates = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponItemDates == null) {
        break missingId;
      }

      id = R.id.fragment_coupon_item_image;
      ImageView fragmentCouponItemImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponItemImage == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentCouponItemBinding((ConstraintLayout) rootView, fragmentCouponItemDates,
          fragmentCouponItemImage, view);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view. For example, it ends in id/view when the third lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

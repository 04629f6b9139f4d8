/*
 * Gives typed access to the views of the fragment_promo_detail layout, rooted at a
 * CoordinatorLayout: a button, a bottom sheet container, description text, two images and a
 * NestedScrollView. inflate builds the tree and passes it to bind. bind either returns an object
 * whose ten public fields are all non-null or throws, naming the first required id it could not
 * find. The public parentLayout and the private rootView hold the same CoordinatorLayout.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentPromoDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton actionBtn;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout descriptionContainer;

  /**
   * Typed as plain View, so bind accepts any concrete class of view under this id.
   */
  @NonNull
  public final View headerBackground;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageDescription;

  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final View view12;

  private FragmentPromoDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton actionBtn, @NonNull ConstraintLayout bottomSheet,
      @NonNull TextView description, @NonNull RelativeLayout descriptionContainer,
      @NonNull View headerBackground, @NonNull ImageView image, @NonNull ImageView imageDescription,
      @NonNull CoordinatorLayout parentLayout, @NonNull NestedScrollView scroll,
      @NonNull View view12) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.bottomSheet = bottomSheet;
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.headerBackground = headerBackground;
    this.image = image;
    this.imageDescription = imageDescription;
    this.parentLayout = parentLayout;
    this.scroll = scroll;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the returned root unattached. Use the three-argument form with a parent when the root
    // needs layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced false so the result is always the layout root, not the parent.
    // addView below attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, which is the id the error reports.
      id = R.id.actionBtn;
      AppCompatButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      RelativeLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.header_background;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageDescription;
      ImageView imageDescription = ViewBindings.findChildViewById(rootView, id);
      if (imageDescription == null) {
        break missingId;
      }

      // The root itself is parentLayout, taken by cast because findChildViewById searches only
      // descendants. This cast sits between lookups, so a root that is not a CoordinatorLayout
      // throws ClassCastException even when scroll or view12 is also missing.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as parentLayout.
      return new FragmentPromoDetailBinding((CoordinatorLayout) rootView, actionBtn, bottomSheet,
          description, descriptionContainer, headerBackground, image, imageDescription,
          parentLayout, scroll, view12);
    }
    // Runs only after a break. For example, if only scroll is missing, id is R.id.scroll and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

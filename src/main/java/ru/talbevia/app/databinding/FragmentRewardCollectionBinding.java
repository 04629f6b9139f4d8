/*
 * Binds the fragment_reward_collection layout to typed, non-null view references. Callers either
 * inflate the layout through one of the inflate overloads, which both end in bind, or pass an
 * already inflated root straight to bind. bind looks up eight views by id among the root's
 * descendants, reuses the root itself as parentLayout, and passes everything to the private
 * constructor. An instance therefore exists only when every required view was found; otherwise
 * bind throws, naming the first id that failed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentRewardCollectionBinding implements ViewBinding {
  /**
   * Same object that parentLayout holds; callers reach it through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView name;

  /**
   * Holds the root view itself rather than a child, so it is the same instance getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentRewardCollectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView arrowImage, @NonNull ConstraintLayout bottomSheet,
      @NonNull ConstraintLayout dataLayout, @NonNull TextView description,
      @NonNull CardView imageContainer, @NonNull ImageView imageIcon, @NonNull TextView name,
      @NonNull CoordinatorLayout parentLayout, @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.bottomSheet = bottomSheet;
    this.dataLayout = dataLayout;
    this.description = description;
    this.imageContainer = imageContainer;
    this.imageIcon = imageIcon;
    this.name = name;
    this.parentLayout = parentLayout;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout parameters from a parent and is
   * attached nowhere.
   */
  @NonNull
  public static FragmentRewardCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it directly.
   */
  @NonNull
  public static FragmentRewardCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout root rather than the
    // parent, while a non-null parent still supplies layout parameters; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_reward_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardCollectionBinding bind(@NonNull View rootView) {
    // Always holds the id tried most recently, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any failed lookup breaks out to the throw below, and only reaching the return avoids it.
    // Lookups run in a fixed order, so if both arrow_image and name are absent, the error reports
    // arrow_image.
    missingId: {
      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.data_layout;
      ConstraintLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image_container;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById searches only the root's
      // descendants. A root of another type fails here with ClassCastException before scroll is
      // checked.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      return new FragmentRewardCollectionBinding((CoordinatorLayout) rootView, arrowImage,
          bottomSheet, dataLayout, description, imageContainer, imageIcon, name, parentLayout,
          scroll);
    }
    // Converts the numeric id back into its full resource name so the message identifies the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

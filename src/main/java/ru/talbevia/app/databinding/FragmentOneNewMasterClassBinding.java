/*
 * Collects the views of the fragment_one_new_master_class layout, rooted in a CoordinatorLayout,
 * into final fields. inflate builds the tree and passes the root to bind, which checks ten
 * children by id in a fixed order. The first lookup that returns null ends the labelled block, and
 * the stored id becomes the subject of a NullPointerException, so an instance only exists when
 * every view was found. parentLayout is the root itself, cast rather than searched for, and is the
 * same object getRoot returns.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentOneNewMasterClassBinding implements ViewBinding {
  /**
   * Root of the tree; parentLayout refers to this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton actionBtn;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView description;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final TextView oneNewPeriod;

  @NonNull
  public final TextView oneNewTitle;

  /**
   * Filled in bind by casting the root, so it is not a separate child.
   */
  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Required like any other field here: if no view with this id exists under the root, bind
   * throws.
   */
  @NonNull
  public final View view12;

  private FragmentOneNewMasterClassBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton actionBtn, @NonNull ConstraintLayout bottomSheet,
      @NonNull TextView description, @NonNull View headerBackground, @NonNull ImageView image,
      @NonNull CardView imageContainer, @NonNull TextView oneNewPeriod,
      @NonNull TextView oneNewTitle, @NonNull CoordinatorLayout parentLayout,
      @NonNull NestedScrollView scroll, @NonNull View view12) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.bottomSheet = bottomSheet;
    this.description = description;
    this.headerBackground = headerBackground;
    this.image = image;
    this.imageContainer = imageContainer;
    this.oneNewPeriod = oneNewPeriod;
    this.oneNewTitle = oneNewTitle;
    this.parentLayout = parentLayout;
    this.scroll = scroll;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach.
   */
  @NonNull
  public static FragmentOneNewMasterClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only lends layout params to the inflater, which is never asked to attach; the optional
   * addView afterwards requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentOneNewMasterClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_one_new_master_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneNewMasterClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Every id is written before its lookup, so after a break id names the failing view; if
      // actionBtn and bottom_sheet exist but description does not, the exception names
      // description.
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

      id = R.id.image_container;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.oneNew_period;
      TextView oneNewPeriod = ViewBindings.findChildViewById(rootView, id);
      if (oneNewPeriod == null) {
        break missingId;
      }

      id = R.id.oneNew_title;
      TextView oneNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneNewTitle == null) {
        break missingId;
      }

      // The cast sits in the middle of the lookups, so a root that is not a CoordinatorLayout
      // throws ClassCastException only after the first eight children are found, before scroll and
      // view12 are checked.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      // The child lookup resumes after the cast; id still matters here because only lookups, not
      // the cast, can leave the block.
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

      return new FragmentOneNewMasterClassBinding((CoordinatorLayout) rootView, actionBtn,
          bottomSheet, description, headerBackground, image, imageContainer, oneNewPeriod,
          oneNewTitle, parentLayout, scroll, view12);
    }
    // The numeric id is turned into its resource name so the message identifies which layout entry
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_available_group layout, whose root is a NestedScrollView, to typed fields: a
 * name, description, image, choose button, two guidelines, and a progress indicator with its
 * background and group. inflate builds the tree and hands it to bind, which resolves the nine
 * children by ID in a fixed order. The first child not found stops the lookup and raises a
 * NullPointerException naming that ID, so a binding is never returned with a missing view.
 */
package ru.talbevia.favoriteproducts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.talbevia.favoriteproducts.R;

public final class FragmentAvailableGroupBinding implements ViewBinding {
  /**
   * The root stays private and is exposed only through getRoot. The child views are public final
   * fields set once in the constructor.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button chooseButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircularProgressIndicator progress;

  /**
   * The progress background is held as a plain View, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View progressBackground;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling this
   * one field can show or hide several views at once.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final Guideline startGuideline;

  /**
   * The constructor is private, so instances come only from bind, after it has checked that every
   * argument is non-null.
   */
  private FragmentAvailableGroupBinding(@NonNull NestedScrollView rootView,
      @NonNull Button chooseButton, @NonNull TextView description, @NonNull Guideline endGuideline,
      @NonNull ShapeableImageView image, @NonNull TextView name,
      @NonNull CircularProgressIndicator progress, @NonNull View progressBackground,
      @NonNull Group progressGroup, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.chooseButton = chooseButton;
    this.description = description;
    this.endGuideline = endGuideline;
    this.image = image;
    this.name = name;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.progressGroup = progressGroup;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView. A true flag with a null parent
    // therefore throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_available_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters, so the first missing ID in that
      // order is the one reported.
      id = R.id.choose_button;
      Button chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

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

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_background;
      View progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.progress_group;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed. The cast requires the inflated root to
      // be a NestedScrollView and otherwise throws ClassCastException.
      return new FragmentAvailableGroupBinding((NestedScrollView) rootView, chooseButton,
          description, endGuideline, image, name, progress, progressBackground, progressGroup,
          startGuideline);
    }
    // The message names the resource, for example "Missing required view with ID:
    // ru.talbevia.favoriteproducts:id/image".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that lacks a required view fail inside
    // bind, not later at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

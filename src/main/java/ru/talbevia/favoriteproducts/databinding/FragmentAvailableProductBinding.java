/*
 * Binds the fragment_available_product layout to typed fields. It has a NestedScrollView root and
 * children for a product name, description, image, choose button, start and end guidelines, and a
 * progress indicator with its background and group. The inflate overloads build the view tree, and
 * bind looks up all nine children by ID in a set order. A binding is returned only if every child
 * is present; otherwise a NullPointerException names the first missing ID.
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

public final class FragmentAvailableProductBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, while the child views below are public final
   * fields assigned once.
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

  @NonNull
  public final View progressBackground;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so one call on
   * this field can switch several views together.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final Guideline startGuideline;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it passes only
   * views it has found.
   */
  private FragmentAvailableProductBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentAvailableProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving it to the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only after inflation, by addView. Passing attachToParent true with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_available_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      // The order here follows the constructor's parameters: the choose button is checked first
      // and the start guideline last, so the earliest absent view in that order is reported.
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

      // If this last lookup fails, the error names start_guideline, since all eight earlier views
      // were found.
      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // This is reached only when all nine views were found. The cast requires the root to be a
      // NestedScrollView and otherwise throws ClassCastException.
      return new FragmentAvailableProductBinding((NestedScrollView) rootView, chooseButton,
          description, endGuideline, image, name, progress, progressBackground, progressGroup,
          startGuideline);
    }
    // For example, a missing progress view yields "Missing required view with ID:
    // ru.talbevia.favoriteproducts:id/progress".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout without a required view fails when bound, instead of leaving a
    // null in a field marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the custom_snackbar layout: a ConstraintLayout root holding a cancel ImageView
 * and a title TextView. inflate creates the layout without attaching it, adds it to the parent
 * only when asked, and hands the root to bind. bind finds the two children in order and returns
 * the binding, or throws naming the first id not found.
 */
package ru.talbevia.ui.databinding;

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

import ru.talbevia.ui.R;

public final class CustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView snackbarCancelButton;

  @NonNull
  public final TextView snackbarTitle;

  private CustomSnackbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView snackbarCancelButton, @NonNull TextView snackbarTitle) {
    this.rootView = rootView;
    this.snackbarCancelButton = snackbarCancelButton;
    this.snackbarTitle = snackbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is inflated on its own and
    // nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_snackbar, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.snackbar_cancel_button;
      ImageView snackbarCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (snackbarCancelButton == null) {
        break missingId;
      }

      id = R.id.snackbar_title;
      TextView snackbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (snackbarTitle == null) {
        break missingId;
      }

      // Reached only once both lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new CustomSnackbarBinding((ConstraintLayout) rootView, snackbarCancelButton,
          snackbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

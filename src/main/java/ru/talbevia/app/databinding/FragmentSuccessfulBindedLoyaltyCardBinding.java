/*
 * Binds the fragment_successful_binded_loyalty_card layout to typed, non-null view references. The
 * inflate overloads inflate the layout and hand the root to bind. bind first takes the root itself
 * as bindCardSuccess, then looks up three children by id, and builds the binding only if all three
 * are present; otherwise it throws with the first missing id.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentSuccessfulBindedLoyaltyCardBinding implements ViewBinding {
  /**
   * Same instance as bindCardSuccess; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the root view, not found among the children.
   */
  @NonNull
  public final ConstraintLayout bindCardSuccess;

  @NonNull
  public final Button buttonContinueBind;

  @NonNull
  public final ImageView successBindImage;

  @NonNull
  public final TextView successBindTextView;

  /**
   * Only bind calls this, after confirming every child exists.
   */
  private FragmentSuccessfulBindedLoyaltyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bindCardSuccess, @NonNull Button buttonContinueBind,
      @NonNull ImageView successBindImage, @NonNull TextView successBindTextView) {
    this.rootView = rootView;
    this.bindCardSuccess = bindCardSuccess;
    this.buttonContinueBind = buttonContinueBind;
    this.successBindImage = successBindImage;
    this.successBindTextView = successBindTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessfulBindedLoyaltyCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true; the root is attached after inflation,
   * not during it, so the returned view stays the layout root.
   */
  @NonNull
  public static FragmentSuccessfulBindedLoyaltyCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_successful_binded_loyalty_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessfulBindedLoyaltyCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup because findChildViewById searches only descendants; a root that is
      // not a ConstraintLayout fails here before any id is checked.
      ConstraintLayout bindCardSuccess = (ConstraintLayout) rootView;

      id = R.id.button_continue_bind;
      Button buttonContinueBind = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueBind == null) {
        break missingId;
      }

      id = R.id.success_bind_image;
      ImageView successBindImage = ViewBindings.findChildViewById(rootView, id);
      if (successBindImage == null) {
        break missingId;
      }

      id = R.id.success_bind_text_view;
      TextView successBindTextView = ViewBindings.findChildViewById(rootView, id);
      if (successBindTextView == null) {
        break missingId;
      }

      return new FragmentSuccessfulBindedLoyaltyCardBinding((ConstraintLayout) rootView,
          bindCardSuccess, buttonContinueBind, successBindImage, successBindTextView);
    }
    // Only reached by a break; id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

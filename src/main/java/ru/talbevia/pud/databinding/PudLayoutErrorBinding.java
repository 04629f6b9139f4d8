/*
 * Inflates pud_layout_error and binds its LinearLayout root with a TextView and a MaterialButton.
 * bind also accepts this layout's root when it already sits inside another tree, so that tree can
 * be bound without inflating the layout again.
 */
package ru.talbevia.pud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.talbevia.pud.R;

/**
 * Binds pud_layout_error, the error block with its retry button (included by fragment_appeals).
 */
public final class PudLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final MaterialButton retryButton;

  private PudLayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText, @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PudLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PudLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pud_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds error_text first, then retry_button; a null from either stops the search at that id.
   */
  @NonNull
  public static PudLayoutErrorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The view passed in must itself be a LinearLayout, or this cast throws ClassCastException.
      return new PudLayoutErrorBinding((LinearLayout) rootView, errorText, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a view without retry_button produces a message ending in id/retry_button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

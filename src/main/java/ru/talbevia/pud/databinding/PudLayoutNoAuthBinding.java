/*
 * Wraps the inflated sign-in prompt layout and hands out its root LinearLayout and its one
 * MaterialButton. Both inflate overloads inflate without attaching, add the view to parent only
 * when asked, then go through bind. bind looks up the button and builds the binding, or throws
 * with the name of the missing id.
 */
package ru.talbevia.pud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.talbevia.pud.R;

/**
 * Binds pud_layout_no_auth, the sign-in prompt (included by fragment_notifications).
 */
public final class PudLayoutNoAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  private PudLayoutNoAuthBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PudLayoutNoAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PudLayoutNoAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view, which bind needs; parent only
    // supplies layout params, and the add below does any attaching.
    View root = inflater.inflate(R.layout.pud_layout_no_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PudLayoutNoAuthBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new PudLayoutNoAuthBinding((LinearLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

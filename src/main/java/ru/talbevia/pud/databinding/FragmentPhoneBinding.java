/*
 * Inflates fragment_phone and binds a LinearLayout root with a ComposeView, a TextInputLayout, a
 * TextInputEditText, a TextView and a MaterialButton. The two inflate overloads funnel into bind,
 * which fetches the five children by id in order. It builds the binding only when all are present,
 * and otherwise throws with the resource name of the first missing id.
 */
package ru.talbevia.pud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.talbevia.pud.R;

/**
 * Binds fragment_phone.
 */
public final class FragmentPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final MaterialButton submitButton;

  private FragmentPhoneBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView, @NonNull TextInputLayout phoneLayout, @NonNull TextInputEditText phoneInput, @NonNull TextView timerText, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.phoneLayout = phoneLayout;
    this.phoneInput = phoneInput;
    this.timerText = timerText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a LinearLayout holding all five ids below, or bind fails at its
    // cast or at one of its lookups.
    View root = inflater.inflate(R.layout.fragment_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains these ids, so it can bind a root inflated elsewhere.
   */
  @NonNull
  public static FragmentPhoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Ids are checked one at a time. If both phone_layout and phone_input are absent, the
      // message names phone_layout because it is checked first.
      id = R.id.phone_layout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_input;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // All five locals are non-null here, which is what makes the constructor's @NonNull
      // annotations hold.
      return new FragmentPhoneBinding((LinearLayout) rootView, composeView, phoneLayout, phoneInput, timerText, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without submit_button yields a message ending in id/submit_button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

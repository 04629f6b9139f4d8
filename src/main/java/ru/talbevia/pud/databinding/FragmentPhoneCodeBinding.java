/*
 * Inflates fragment_phone_code and binds its LinearLayout root with a MaterialToolbar, a
 * FrameLayout, a TextInputEditText, a TextView and a MaterialButton. bind walks these five ids in
 * a fixed order inside a labeled block, and the first lookup that returns null breaks out. The
 * code after the block turns the value left in id into a resource name for the exception.
 */
package ru.talbevia.pud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import ru.talbevia.pud.R;

/**
 * Binds fragment_phone_code.
 */
public final class FragmentPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout pinContainer;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final MaterialButton button;

  /**
   * Private, and called here only from bind, which passes views already checked for null.
   */
  private FragmentPhoneCodeBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull FrameLayout pinContainer, @NonNull TextInputEditText codeInput, @NonNull TextView timerText, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.pinContainer = pinContainer;
    this.codeInput = codeInput;
    this.timerText = timerText;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. Any attaching happens afterwards through addView, so the
    // method always binds the inflated root.
    View root = inflater.inflate(R.layout.fragment_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.pin_container;
      FrameLayout pinContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinContainer == null) {
        break missingId;
      }

      id = R.id.code_input;
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      // timer_text is also used by fragment_phone. The lookup searches only under this rootView,
      // so the shared id cannot pick up the other screen's view.
      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though all five children
      // were found.
      return new FragmentPhoneCodeBinding((LinearLayout) rootView, toolbar, pinContainer, codeInput, timerText, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name; for example, it ends in id/code_input when
    // that field is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

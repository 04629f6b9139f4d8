/*
 * Binds the session-lost dialog's message text and its two MaterialButtons under a LinearLayout
 * root, so the dialog can set the text and attach click listeners without findViewById calls.
 * inflate builds the views and bind collects them, running the three lookups in a fixed order:
 * text first, then logout, then cancel. The resulting binding holds final references only and does
 * no work after construction.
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
 * Binds dialog_session_lost.
 */
public final class DialogSessionLostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sessionLostText;

  @NonNull
  public final MaterialButton logoutButton;

  @NonNull
  public final MaterialButton cancelButton;

  private DialogSessionLostBinding(@NonNull LinearLayout rootView, @NonNull TextView sessionLostText, @NonNull MaterialButton logoutButton, @NonNull MaterialButton cancelButton) {
    this.rootView = rootView;
    this.sessionLostText = sessionLostText;
    this.logoutButton = logoutButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSessionLostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSessionLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below honours attachToParent, not the inflater, so this call always returns the
    // dialog's own root. A null parent with attachToParent true ends in NullPointerException.
    View root = inflater.inflate(R.layout.dialog_session_lost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSessionLostBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.session_lost_text;
      TextView sessionLostText = ViewBindings.findChildViewById(rootView, id);
      if (sessionLostText == null) {
        break missingId;
      }

      id = R.id.logout_button;
      MaterialButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      return new DialogSessionLostBinding((LinearLayout) rootView, sessionLostText, logoutButton, cancelButton);
    }
    // getResourceName turns the id into its full resource name. When only the cancel button is
    // absent, the message reads like Missing required view with ID: <package>:id/cancel_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

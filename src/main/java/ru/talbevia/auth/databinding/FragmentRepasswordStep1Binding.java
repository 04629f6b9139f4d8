/*
 * Gives typed, final access to the views of R.layout.fragment_repassword_step_1: a Button, an
 * EditText, a toolbar and two guidelines. Both inflate overloads build the tree and hand its root
 * to bind, which finds the five children in order. bind calls the private constructor only when
 * all five are present; otherwise it throws naming the first missing one.
 */
package ru.talbevia.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.talbevia.auth.R;

public final class FragmentRepasswordStep1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Button fragmentPoLoginSend;

  @NonNull
  public final EditText fragmentPoLoginTelephone;

  @NonNull
  public final MaterialToolbar fragmentRepasswordStep1Toolbar;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Only bind calls this, so each argument is non-null and comes from the same view tree.
   */
  private FragmentRepasswordStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull Button fragmentPoLoginSend,
      @NonNull EditText fragmentPoLoginTelephone,
      @NonNull MaterialToolbar fragmentRepasswordStep1Toolbar, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.fragmentPoLoginSend = fragmentPoLoginSend;
    this.fragmentPoLoginTelephone = fragmentPoLoginTelephone;
    this.fragmentRepasswordStep1Toolbar = fragmentRepasswordStep1Toolbar;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepasswordStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepasswordStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. Attaching happens below so
    // that the returned view is the layout's root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_repassword_step_1, parent, false);
    // Needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepasswordStep1Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks out here, skipping all later lookups and the constructor.
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fragment_po_login_send;
      Button fragmentPoLoginSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPoLoginSend == null) {
        break missingId;
      }

      id = R.id.fragment_po_login_telephone;
      EditText fragmentPoLoginTelephone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPoLoginTelephone == null) {
        break missingId;
      }

      id = R.id.fragment_repassword_step_1_toolbar;
      MaterialToolbar fragmentRepasswordStep1Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRepasswordStep1Toolbar == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even though every child was found.
      return new FragmentRepasswordStep1Binding((ConstraintLayout) rootView, endGuideline,
          fragmentPoLoginSend, fragmentPoLoginTelephone, fragmentRepasswordStep1Toolbar,
          startGuideline);
    }
    // Example: if the send button is absent, end_guideline is found and id becomes
    // R.id.fragment_po_login_send. The break skips the other three lookups, and the exception
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

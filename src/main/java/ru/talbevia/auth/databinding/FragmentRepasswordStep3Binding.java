/*
 * Gives typed, final access to the views of R.layout.fragment_repassword_step_3: a Button, two
 * EditTexts, a toolbar and two guidelines. The inflate overloads build the tree and hand its root
 * to bind, which looks the six children up in field order. Only when all are found does bind call
 * the private constructor, so every field of a binding is non-null. The first missing child
 * instead ends bind with an exception naming it.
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

public final class FragmentRepasswordStep3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Button fragmentRepasswordStep3Confirm;

  @NonNull
  public final EditText fragmentRepasswordStep3Password;

  @NonNull
  public final EditText fragmentRepasswordStep3RepeatPassword;

  @NonNull
  public final MaterialToolbar repasswordStep3Toolbar;

  @NonNull
  public final Guideline startGuideline;

  /**
   * The two EditText parameters share a type, so their order here and in the call from bind must
   * match field order. Swapping them would still compile and attach each field to the other view.
   */
  private FragmentRepasswordStep3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull Button fragmentRepasswordStep3Confirm,
      @NonNull EditText fragmentRepasswordStep3Password,
      @NonNull EditText fragmentRepasswordStep3RepeatPassword,
      @NonNull MaterialToolbar repasswordStep3Toolbar, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.fragmentRepasswordStep3Confirm = fragmentRepasswordStep3Confirm;
    this.fragmentRepasswordStep3Password = fragmentRepasswordStep3Password;
    this.fragmentRepasswordStep3RepeatPassword = fragmentRepasswordStep3RepeatPassword;
    this.repasswordStep3Toolbar = repasswordStep3Toolbar;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepasswordStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays unattached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepasswordStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching is done separately
    // so that the returned view is the layout's root that bind expects.
    View root = inflater.inflate(R.layout.fragment_repassword_step_3, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepasswordStep3Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A null result from any of the six lookups jumps past the return, so no binding is built from
    // a partial set of views.
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fragment_repassword_step_3_confirm;
      Button fragmentRepasswordStep3Confirm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRepasswordStep3Confirm == null) {
        break missingId;
      }

      id = R.id.fragment_repassword_step_3_password;
      EditText fragmentRepasswordStep3Password = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRepasswordStep3Password == null) {
        break missingId;
      }

      id = R.id.fragment_repassword_step_3_repeat_password;
      EditText fragmentRepasswordStep3RepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRepasswordStep3RepeatPassword == null) {
        break missingId;
      }

      id = R.id.repassword_step_3_toolbar;
      MaterialToolbar repasswordStep3Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (repasswordStep3Toolbar == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Runs once all six views are in hand; the cast requires a ConstraintLayout root.
      return new FragmentRepasswordStep3Binding((ConstraintLayout) rootView, endGuideline,
          fragmentRepasswordStep3Confirm, fragmentRepasswordStep3Password,
          fragmentRepasswordStep3RepeatPassword, repasswordStep3Toolbar, startGuideline);
    }
    // Example: if only fragment_repassword_step_3_repeat_password is absent, three lookups succeed
    // and id is R.id.fragment_repassword_step_3_repeat_password. The toolbar and start guideline
    // are not searched, and getResourceName yields that entry's full name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

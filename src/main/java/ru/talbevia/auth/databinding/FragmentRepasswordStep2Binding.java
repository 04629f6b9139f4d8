/*
 * Gives typed, final access to the views of R.layout.fragment_repassword_step_2: an EditText, a
 * Button, a toolbar and two guidelines. The inflate overloads create the tree and pass its root to
 * bind, which checks the five children in a fixed order. bind then builds the binding through the
 * private constructor, or throws with the name of the first child it could not find.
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

public final class FragmentRepasswordStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final EditText fragmentRepasswordStep2Code;

  @NonNull
  public final Button fragmentRepasswordStep2Send;

  @NonNull
  public final MaterialToolbar repasswordStep2Toolbar;

  @NonNull
  public final Guideline startGuideline;

  private FragmentRepasswordStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull EditText fragmentRepasswordStep2Code,
      @NonNull Button fragmentRepasswordStep2Send,
      @NonNull MaterialToolbar repasswordStep2Toolbar, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.fragmentRepasswordStep2Code = fragmentRepasswordStep2Code;
    this.fragmentRepasswordStep2Send = fragmentRepasswordStep2Send;
    this.repasswordStep2Toolbar = repasswordStep2Toolbar;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, without another lookup.
    return rootView;
  }

  @NonNull
  public static FragmentRepasswordStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepasswordStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout's own root as the result, so bind searches the right
    // tree; with true the inflater would return the parent.
    View root = inflater.inflate(R.layout.fragment_repassword_step_2, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepasswordStep2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fragment_repassword_step_2_code;
      // The result is cast to EditText, so the view under this id must be one; a different widget
      // type throws ClassCastException instead of failing the null check.
      EditText fragmentRepasswordStep2Code = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRepasswordStep2Code == null) {
        break missingId;
      }

      id = R.id.fragment_repassword_step_2_send;
      Button fragmentRepasswordStep2Send = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRepasswordStep2Send == null) {
        break missingId;
      }

      id = R.id.repassword_step_2_toolbar;
      MaterialToolbar repasswordStep2Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (repasswordStep2Toolbar == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      return new FragmentRepasswordStep2Binding((ConstraintLayout) rootView, endGuideline,
          fragmentRepasswordStep2Code, fragmentRepasswordStep2Send, repasswordStep2Toolbar,
          startGuideline);
    }
    // Example: if only the toolbar is missing, three lookups succeed and id is
    // R.id.repassword_step_2_toolbar. start_guideline is skipped, and the message ends with that
    // entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_phone_check_code layout: a ConstraintLayout root with a MaterialToolbar, two
 * Guidelines, a Button and an EditText. inflate produces the view detached, optionally attaches
 * it, and then calls bind. bind resolves the five children in the order toolbar, end guideline,
 * button, edit text, start guideline. A missing child ends the search with a NullPointerException
 * carrying its resource name. The root is cast and the binding built only when all five are
 * present.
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

public final class FragmentPhoneCheckCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar checkCodeToolbar;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Button fragmentPhoneCheckCodeSend;

  @NonNull
  public final EditText fragmentPhonecheckCodeCode;

  @NonNull
  public final Guideline startGuideline;

  private FragmentPhoneCheckCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar checkCodeToolbar, @NonNull Guideline endGuideline,
      @NonNull Button fragmentPhoneCheckCodeSend, @NonNull EditText fragmentPhonecheckCodeCode,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.checkCodeToolbar = checkCodeToolbar;
    this.endGuideline = endGuideline;
    this.fragmentPhoneCheckCodeSend = fragmentPhoneCheckCodeSend;
    this.fragmentPhonecheckCodeCode = fragmentPhonecheckCodeCode;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, so bind can look up its children.
    // The parent, if given, only supplies layout params. addView attaches the view when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_phone_check_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneCheckCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error
    int id;
    // For example, with the EditText absent, the break leaves id at
    // R.id.fragment_phonecheck_code_code, and start_guideline is never looked up.
    missingId: {
      id = R.id.check_code_toolbar;
      MaterialToolbar checkCodeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (checkCodeToolbar == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fragment_phone_check_code_send;
      Button fragmentPhoneCheckCodeSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhoneCheckCodeSend == null) {
        break missingId;
      }

      id = R.id.fragment_phonecheck_code_code;
      EditText fragmentPhonecheckCodeCode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPhonecheckCodeCode == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups succeed. A wrong root type
      // therefore surfaces as a ClassCastException, not as a missing-id error.
      return new FragmentPhoneCheckCodeBinding((ConstraintLayout) rootView, checkCodeToolbar,
          endGuideline, fragmentPhoneCheckCodeSend, fragmentPhonecheckCodeCode, startGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

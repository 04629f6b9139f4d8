/*
 * Collects the views of the fragment_create_case_new form layout, rooted in a NestedScrollView,
 * into final fields. These are two guidelines, the title and description inputs, a type label and
 * a send button. Callers either inflate the layout here or pass an already inflated root to bind.
 * bind fetches the six children by id one after another and builds the binding only when every one
 * exists. Otherwise it reports the first missing id by resource name in a NullPointerException.
 * The binding only stores references and holds no state of its own.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentCreateCaseNewBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot, which returns it as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final EditText fragmentCreateCaseDescriptionEditText;

  @NonNull
  public final Button fragmentCreateCaseSendButton;

  @NonNull
  public final EditText fragmentCreateCaseTitleEditText;

  @NonNull
  public final TextView fragmentCreateCaseType;

  @NonNull
  public final Guideline startGuideline;

  private FragmentCreateCaseNewBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline endGuideline, @NonNull EditText fragmentCreateCaseDescriptionEditText,
      @NonNull Button fragmentCreateCaseSendButton, @NonNull EditText fragmentCreateCaseTitleEditText,
      @NonNull TextView fragmentCreateCaseType, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.fragmentCreateCaseDescriptionEditText = fragmentCreateCaseDescriptionEditText;
    this.fragmentCreateCaseSendButton = fragmentCreateCaseSendButton;
    this.fragmentCreateCaseTitleEditText = fragmentCreateCaseTitleEditText;
    this.fragmentCreateCaseType = fragmentCreateCaseType;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateCaseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The caller must place the returned
    // root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateCaseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself. addView below is the only attaching step,
    // taken just when the flag is set.
    View root = inflater.inflate(R.layout.fragment_create_case_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateCaseNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup returned null. Leaving by return means all six
    // views were found.
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fragment_create_case_description_edit_text;
      EditText fragmentCreateCaseDescriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreateCaseDescriptionEditText == null) {
        break missingId;
      }

      id = R.id.fragment_create_case_send_button;
      Button fragmentCreateCaseSendButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreateCaseSendButton == null) {
        break missingId;
      }

      id = R.id.fragment_create_case_title_edit_text;
      EditText fragmentCreateCaseTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreateCaseTitleEditText == null) {
        break missingId;
      }

      id = R.id.fragment_create_case_type;
      TextView fragmentCreateCaseType = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreateCaseType == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The root cast is the last check, so a view tree with another root type that still contains
      // all six ids fails here.
      return new FragmentCreateCaseNewBinding((NestedScrollView) rootView, endGuideline,
          fragmentCreateCaseDescriptionEditText, fragmentCreateCaseSendButton,
          fragmentCreateCaseTitleEditText, fragmentCreateCaseType, startGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

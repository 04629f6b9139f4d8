/*
 * Binds the profile editing screen under a LinearLayout root: a ComposeView, a NestedScrollView,
 * and text inputs for last name, first name, e-mail, gender and birth date. Only the two name
 * inputs also expose their TextInputLayout wrappers as fields, so only they offer TextInputLayout
 * features such as error text through the binding. The other three inputs are bare
 * TextInputEditTexts. inflate creates the tree and calls bind, which checks the nine views in
 * declaration order and throws on the first one missing.
 */
package ru.talbevia.pud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.talbevia.pud.R;

/**
 * Binds fragment_edit_profile.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Wraps inputLastName; an error set here is shown under the last name input.
   */
  @NonNull
  public final TextInputLayout layoutLastName;

  @NonNull
  public final TextInputEditText inputLastName;

  @NonNull
  public final TextInputLayout layoutFirstName;

  @NonNull
  public final TextInputEditText inputFirstName;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputGender;

  @NonNull
  public final TextInputEditText inputBirthDate;

  private FragmentEditProfileBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView, @NonNull NestedScrollView scrollView, @NonNull TextInputLayout layoutLastName, @NonNull TextInputEditText inputLastName, @NonNull TextInputLayout layoutFirstName, @NonNull TextInputEditText inputFirstName, @NonNull TextInputEditText inputEmail, @NonNull TextInputEditText inputGender, @NonNull TextInputEditText inputBirthDate) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.scrollView = scrollView;
    this.layoutLastName = layoutLastName;
    this.inputLastName = inputLastName;
    this.layoutFirstName = layoutFirstName;
    this.inputFirstName = inputFirstName;
    this.inputEmail = inputEmail;
    this.inputGender = inputGender;
    this.inputBirthDate = inputBirthDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given, so this returns the profile
    // root. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.layout_last_name;
      // Each wrapper is looked up before its inner input, so when both are absent the message
      // names layout_last_name.
      TextInputLayout layoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastName == null) {
        break missingId;
      }

      id = R.id.input_last_name;
      TextInputEditText inputLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLastName == null) {
        break missingId;
      }

      id = R.id.layout_first_name;
      TextInputLayout layoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstName == null) {
        break missingId;
      }

      id = R.id.input_first_name;
      TextInputEditText inputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      // The lookups here follow field order: e-mail, gender, then birth date. Reordering these
      // blocks changes which id is reported for a layout with several missing views.
      id = R.id.input_gender;
      TextInputEditText inputGender = ViewBindings.findChildViewById(rootView, id);
      if (inputGender == null) {
        break missingId;
      }

      id = R.id.input_birth_date;
      TextInputEditText inputBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (inputBirthDate == null) {
        break missingId;
      }

      // Ten arguments: the root first, then the nine views in field order. Casting the root to
      // LinearLayout throws ClassCastException for any other root type.
      return new FragmentEditProfileBinding((LinearLayout) rootView, composeView, scrollView, layoutLastName, inputLastName, layoutFirstName, inputFirstName, inputEmail, inputGender, inputBirthDate);
    }
    // Runs only after a break, with id left at the first missing view: for example
    // input_birth_date when the eight earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

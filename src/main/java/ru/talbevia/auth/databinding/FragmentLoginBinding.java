/*
 * Binds the fragment_login layout: a ScrollView root around a ConstraintLayout container, two
 * Guidelines, a help TextView, two Buttons, two EditTexts and a logo ImageView. inflate creates
 * the view detached, optionally adds it to the parent, and hands it to bind. bind looks up each
 * child by id in a fixed order and stops at the first absent one with a NullPointerException
 * naming it. It builds the binding only when every lookup succeeds.
 */
package ru.talbevia.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.auth.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView fragmentLoginHelp;

  @NonNull
  public final Button fragmentLoginIn;

  @NonNull
  public final EditText fragmentLoginLogin;

  @NonNull
  public final EditText fragmentLoginPassword;

  @NonNull
  public final Button fragmentLoginReg;

  @NonNull
  public final ImageView logo;

  /**
   * This is the same object as the root. bind assigns it by casting rootView instead of looking it
   * up, so scrollView and getRoot() are identical.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Guideline startGuideline;

  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout container,
      @NonNull Guideline endGuideline, @NonNull TextView fragmentLoginHelp,
      @NonNull Button fragmentLoginIn, @NonNull EditText fragmentLoginLogin,
      @NonNull EditText fragmentLoginPassword, @NonNull Button fragmentLoginReg,
      @NonNull ImageView logo, @NonNull ScrollView scrollView, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.container = container;
    this.endGuideline = endGuideline;
    this.fragmentLoginHelp = fragmentLoginHelp;
    this.fragmentLoginIn = fragmentLoginIn;
    this.fragmentLoginLogin = fragmentLoginLogin;
    this.fragmentLoginPassword = fragmentLoginPassword;
    this.fragmentLoginReg = fragmentLoginReg;
    this.logo = logo;
    this.scrollView = scrollView;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is false, so the returned view is the ScrollView root, not the
    // parent. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error
    int id;
    // Lookup order decides which id the error reports. For example, if fragment_login_help and
    // logo are both absent, the break at the help lookup leaves id at R.id.fragment_login_help,
    // and logo is never searched.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fragment_login_help;
      TextView fragmentLoginHelp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginHelp == null) {
        break missingId;
      }

      id = R.id.fragment_login_in;
      Button fragmentLoginIn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginIn == null) {
        break missingId;
      }

      id = R.id.fragment_login_login;
      EditText fragmentLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginLogin == null) {
        break missingId;
      }

      id = R.id.fragment_login_password;
      EditText fragmentLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginPassword == null) {
        break missingId;
      }

      id = R.id.fragment_login_reg;
      Button fragmentLoginReg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginReg == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up, so no id is assigned here. If the root is
      // not a ScrollView, this cast throws ClassCastException before start_guideline is checked.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      return new FragmentLoginBinding((ScrollView) rootView, container, endGuideline,
          fragmentLoginHelp, fragmentLoginIn, fragmentLoginLogin, fragmentLoginPassword,
          fragmentLoginReg, logo, scrollView, startGuideline);
    }
    // Reached only through a break, with id still naming the missing view. getResourceName makes
    // that id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_successful_changed_password layout to typed, non-null view references. The
 * inflate overloads inflate the layout and pass the root to bind, which looks up two children by
 * id and assigns the root itself to cl1. A missing child makes bind throw with that child's
 * resource name, so a returned binding always has every field set.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentSuccessfulChangedPasswordBinding implements ViewBinding {
  /**
   * The same object that cl1 holds; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContinue;

  /**
   * Holds the root view, cast in bind, rather than a descendant.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView successCheckIc;

  @NonNull
  public final TextView successTextView;

  /**
   * Private; bind supplies the arguments only after every lookup has succeeded.
   */
  private FragmentSuccessfulChangedPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonContinue, @NonNull ConstraintLayout cl1,
      @NonNull ImageView successCheckIc, @NonNull TextView successTextView) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.cl1 = cl1;
    this.successCheckIc = successCheckIc;
    this.successTextView = successTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessfulChangedPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessfulChangedPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; attaching, when requested,
    // happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_successful_changed_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessfulChangedPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      // Cast between the two lookups, so a root of the wrong type fails after button_continue is
      // found but before success_check_ic is checked.
      ConstraintLayout cl1 = (ConstraintLayout) rootView;

      id = R.id.success_check_ic;
      ImageView successCheckIc = ViewBindings.findChildViewById(rootView, id);
      if (successCheckIc == null) {
        break missingId;
      }

      id = R.id.success_text_view;
      TextView successTextView = ViewBindings.findChildViewById(rootView, id);
      if (successTextView == null) {
        break missingId;
      }

      return new FragmentSuccessfulChangedPasswordBinding((ConstraintLayout) rootView, buttonContinue,
          cl1, successCheckIc, successTextView);
    }
    // id still holds the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

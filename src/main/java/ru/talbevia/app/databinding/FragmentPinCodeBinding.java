/*
 * Holds the views of the fragment_pin_code layout, whose root is a ConstraintLayout, as final
 * fields. inflate builds the tree and passes the root to bind. bind resolves three children by id
 * and casts the root for fragmentBindCardDataLayout, then returns a complete instance or throws
 * naming the first id not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentPinCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalInfo;

  @NonNull
  public final Button applyPinCodeBtn;

  /**
   * The root itself, assigned in bind by a cast, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fragmentBindCardDataLayout;

  @NonNull
  public final EditText pinCodeEditText;

  private FragmentPinCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalInfo, @NonNull Button applyPinCodeBtn,
      @NonNull ConstraintLayout fragmentBindCardDataLayout, @NonNull EditText pinCodeEditText) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.applyPinCodeBtn = applyPinCodeBtn;
    this.fragmentBindCardDataLayout = fragmentBindCardDataLayout;
    this.pinCodeEditText = pinCodeEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches during inflation; addView runs afterwards when requested and then needs a
   * non-null parent.
   */
  @NonNull
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is set before each lookup so that a break leaves it naming the view that was
      // missing.
      id = R.id.additionalInfo;
      TextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.applyPinCodeBtn;
      Button applyPinCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyPinCodeBtn == null) {
        break missingId;
      }

      // The cast comes between lookups: with additionalInfo and applyPinCodeBtn found, a root of
      // another type throws ClassCastException before pinCodeEditText is checked.
      ConstraintLayout fragmentBindCardDataLayout = (ConstraintLayout) rootView;

      id = R.id.pinCodeEditText;
      EditText pinCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeEditText == null) {
        break missingId;
      }

      return new FragmentPinCodeBinding((ConstraintLayout) rootView, additionalInfo,
          applyPinCodeBtn, fragmentBindCardDataLayout, pinCodeEditText);
    }
    // The id is converted into its resource name so the exception identifies the missing layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

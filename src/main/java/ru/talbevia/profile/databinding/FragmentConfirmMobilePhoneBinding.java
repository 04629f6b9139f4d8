/*
 * Binds the mobile-phone confirmation layout, a LinearLayout holding a code input, a confirm
 * button and a circular progress indicator. The inflate overloads build the view tree without
 * letting the inflater attach it, then call bind. bind resolves the three children by id and
 * either returns an immutable binding or throws with the name of the first id it could not find.
 */
package ru.talbevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.talbevia.profile.R;

public final class FragmentConfirmMobilePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fragmentConfirmMobilePhoneCode;

  @NonNull
  public final Button fragmentConfirmMobilePhoneConfirm;

  @NonNull
  public final CircularProgressIndicator fragmentConfirmMobilePhoneProgress;

  /**
   * Private, so every instance is built by bind with all three views found.
   */
  private FragmentConfirmMobilePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText fragmentConfirmMobilePhoneCode,
      @NonNull Button fragmentConfirmMobilePhoneConfirm,
      @NonNull CircularProgressIndicator fragmentConfirmMobilePhoneProgress) {
    this.rootView = rootView;
    this.fragmentConfirmMobilePhoneCode = fragmentConfirmMobilePhoneCode;
    this.fragmentConfirmMobilePhoneConfirm = fragmentConfirmMobilePhoneConfirm;
    this.fragmentConfirmMobilePhoneProgress = fragmentConfirmMobilePhoneProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmMobilePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmMobilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirm_mobile_phone, parent, false);
    if (attachToParent) {
      // Attaches by hand so the inflater call keeps returning the layout's own root; requesting
      // attachment with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return FragmentConfirmMobilePhoneBinding.bind(root);
  }

  @NonNull
  public static FragmentConfirmMobilePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is code, confirm, progress; if both the button and the progress indicator are
    // missing, only the button's id is reported.
    missingId: {
      id = R.id.fragment_confirm_mobile_phone_code;
      EditText fragmentConfirmMobilePhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmMobilePhoneCode == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_mobile_phone_confirm;
      Button fragmentConfirmMobilePhoneConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmMobilePhoneConfirm == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_mobile_phone_progress;
      CircularProgressIndicator fragmentConfirmMobilePhoneProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmMobilePhoneProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentConfirmMobilePhoneBinding((LinearLayout) rootView,
          fragmentConfirmMobilePhoneCode, fragmentConfirmMobilePhoneConfirm,
          fragmentConfirmMobilePhoneProgress);
    }
    // Builds the message from the resource name rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

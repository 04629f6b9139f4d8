/*
 * Binds the phone input layout, a RelativeLayout with an EditText for entry and a TextView, to
 * typed fields. inflate reads R.layout.custom_view_editphone and calls bind, which looks up both
 * children by id, edit field first. bind either returns a complete binding or throws a
 * NullPointerException carrying the resource name of the first id that was not found, so no field
 * is left null.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class CustomViewEditphoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText customViewEditphoneEditPhone;

  @NonNull
  public final TextView customViewEditphoneTextPhone;

  private CustomViewEditphoneBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText customViewEditphoneEditPhone,
      @NonNull TextView customViewEditphoneTextPhone) {
    this.rootView = rootView;
    this.customViewEditphoneEditPhone = customViewEditphoneEditPhone;
    this.customViewEditphoneTextPhone = customViewEditphoneTextPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewEditphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: with no parent, no container supplies layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewEditphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_editphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewEditphoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Leaving this block by break means a lookup failed. Falling through to the return means every
    // view was found.
    missingId: {
      id = R.id.custom_view_editphone_edit_phone;
      EditText customViewEditphoneEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (customViewEditphoneEditPhone == null) {
        break missingId;
      }

      id = R.id.custom_view_editphone_text_phone;
      TextView customViewEditphoneTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (customViewEditphoneTextPhone == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both lookups
      // have succeeded.
      return new CustomViewEditphoneBinding((RelativeLayout) rootView, customViewEditphoneEditPhone,
          customViewEditphoneTextPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

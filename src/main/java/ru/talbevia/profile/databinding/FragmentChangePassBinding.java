/*
 * Binds the change-password layout, a ScrollView whose children are two guidelines, an error text,
 * the old_pass, new_pass and new2_pass inputs and a save button. Instances are created only by
 * bind, which is reached either directly or through the inflate overloads. bind resolves all seven
 * children by id in a fixed order and either returns a fully populated binding or throws, naming
 * the first id it could not find.
 */
package ru.talbevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.profile.R;

public final class FragmentChangePassBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Guidelines are bound like ordinary views, so removing one from the layout makes bind fail even
   * though it only positions other views.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView fragmentChangePasswordError;

  @NonNull
  public final EditText new2Pass;

  @NonNull
  public final EditText newPass;

  @NonNull
  public final EditText oldPass;

  @NonNull
  public final Button savePassword;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Parameter order must match the call in bind; the three EditText arguments share a type, so
   * swapping them would still compile.
   */
  private FragmentChangePassBinding(@NonNull ScrollView rootView, @NonNull Guideline endGuideline,
      @NonNull TextView fragmentChangePasswordError, @NonNull EditText new2Pass,
      @NonNull EditText newPass, @NonNull EditText oldPass, @NonNull Button savePassword,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.fragmentChangePasswordError = fragmentChangePasswordError;
    this.new2Pass = new2Pass;
    this.newPass = newPass;
    this.oldPass = oldPass;
    this.savePassword = savePassword;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_pass, parent, false);
    if (attachToParent) {
      // Attachment happens here rather than in the inflater call so that bind always receives the
      // layout's own root; a null parent with attachToParent true throws.
      parent.addView(root);
    }
    return FragmentChangePassBinding.bind(root);
  }

  @NonNull
  public static FragmentChangePassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // When several views are absent, only the first in this order is reported; e.g. if new_pass
    // and old_pass are both missing, the message names new_pass.
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fragment_change_password_error;
      TextView fragmentChangePasswordError = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangePasswordError == null) {
        break missingId;
      }

      id = R.id.new2_pass;
      EditText new2Pass = ViewBindings.findChildViewById(rootView, id);
      if (new2Pass == null) {
        break missingId;
      }

      id = R.id.new_pass;
      EditText newPass = ViewBindings.findChildViewById(rootView, id);
      if (newPass == null) {
        break missingId;
      }

      id = R.id.old_pass;
      EditText oldPass = ViewBindings.findChildViewById(rootView, id);
      if (oldPass == null) {
        break missingId;
      }

      id = R.id.save_password;
      Button savePassword = ViewBindings.findChildViewById(rootView, id);
      if (savePassword == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      return new FragmentChangePassBinding((ScrollView) rootView, endGuideline,
          fragmentChangePasswordError, new2Pass, newPass, oldPass, savePassword, startGuideline);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the change-email-address layout: a ScrollView root holding a
 * description text, an email input, a circular progress indicator and a save button. Both inflate
 * overloads inflate the layout and then delegate to bind, which can also be called on an existing
 * root. bind looks up each child by id and throws if any is absent, so a returned instance always
 * has every field set. getRoot hands back the root for placing on screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.talbevia.profile.R;

public final class FragmentChangeEmailAddressBinding implements ViewBinding {
  /**
   * bind casts the given view to ScrollView, so the layout's top element must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView fragmentChangeEmailAddressDescription;

  @NonNull
  public final EditText fragmentChangeEmailAddressEmail;

  @NonNull
  public final CircularProgressIndicator fragmentChangeEmailAddressProgress;

  @NonNull
  public final Button fragmentChangeEmailAddressSave;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private FragmentChangeEmailAddressBinding(@NonNull ScrollView rootView,
      @NonNull TextView fragmentChangeEmailAddressDescription,
      @NonNull EditText fragmentChangeEmailAddressEmail,
      @NonNull CircularProgressIndicator fragmentChangeEmailAddressProgress,
      @NonNull Button fragmentChangeEmailAddressSave) {
    this.rootView = rootView;
    this.fragmentChangeEmailAddressDescription = fragmentChangeEmailAddressDescription;
    this.fragmentChangeEmailAddressEmail = fragmentChangeEmailAddressEmail;
    this.fragmentChangeEmailAddressProgress = fragmentChangeEmailAddressProgress;
    this.fragmentChangeEmailAddressSave = fragmentChangeEmailAddressSave;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately below, and
    // asking to attach with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_change_email_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentChangeEmailAddressBinding.bind(root);
  }

  @NonNull
  public static FragmentChangeEmailAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_change_email_address_description;
      TextView fragmentChangeEmailAddressDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangeEmailAddressDescription == null) {
        break missingId;
      }

      id = R.id.fragment_change_email_address_email;
      EditText fragmentChangeEmailAddressEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangeEmailAddressEmail == null) {
        break missingId;
      }

      id = R.id.fragment_change_email_address_progress;
      CircularProgressIndicator fragmentChangeEmailAddressProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangeEmailAddressProgress == null) {
        break missingId;
      }

      id = R.id.fragment_change_email_address_save;
      Button fragmentChangeEmailAddressSave = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangeEmailAddressSave == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new FragmentChangeEmailAddressBinding((ScrollView) rootView,
          fragmentChangeEmailAddressDescription, fragmentChangeEmailAddressEmail,
          fragmentChangeEmailAddressProgress, fragmentChangeEmailAddressSave);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception names the
    // view, e.g. one ending in id/fragment_change_email_address_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

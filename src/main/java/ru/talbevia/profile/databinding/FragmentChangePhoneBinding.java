/*
 * Binds the change-phone layout, whose LinearLayout root holds a phone input, a circular progress
 * indicator and a send button. inflate builds the view tree and passes it to bind. bind resolves
 * the three children by id and either returns an immutable binding or throws NullPointerException
 * naming the first missing id.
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

public final class FragmentChangePhoneBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to it; a layout with another top-level
   * element fails with ClassCastException once all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fragmentChangePhonePhone;

  @NonNull
  public final CircularProgressIndicator fragmentChangePhoneProgress;

  @NonNull
  public final Button fragmentChangePhoneSend;

  private FragmentChangePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText fragmentChangePhonePhone,
      @NonNull CircularProgressIndicator fragmentChangePhoneProgress,
      @NonNull Button fragmentChangePhoneSend) {
    this.rootView = rootView;
    this.fragmentChangePhonePhone = fragmentChangePhonePhone;
    this.fragmentChangePhoneProgress = fragmentChangePhoneProgress;
    this.fragmentChangePhoneSend = fragmentChangePhoneSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root, which bind
    // requires; attachment, if requested, is done right after.
    View root = inflater.inflate(R.layout.fragment_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentChangePhoneBinding.bind(root);
  }

  @NonNull
  public static FragmentChangePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go phone, progress, send; only the first missing one is reported.
    missingId: {
      id = R.id.fragment_change_phone_phone;
      EditText fragmentChangePhonePhone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangePhonePhone == null) {
        break missingId;
      }

      id = R.id.fragment_change_phone_progress;
      CircularProgressIndicator fragmentChangePhoneProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangePhoneProgress == null) {
        break missingId;
      }

      id = R.id.fragment_change_phone_send;
      Button fragmentChangePhoneSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangePhoneSend == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views.
      return new FragmentChangePhoneBinding((LinearLayout) rootView, fragmentChangePhonePhone,
          fragmentChangePhoneProgress, fragmentChangePhoneSend);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

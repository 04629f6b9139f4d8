/*
 * Binds the email state dialog layout to typed fields. The layout holds a message TextView and two
 * Buttons, one for OK and one for sending a confirmation, under a FrameLayout root. inflate builds
 * the view tree and hands its root to bind. bind looks up the three views in a fixed order, fails
 * on the first one absent, and keeps them in final fields. bind can also be called directly on an
 * already inflated tree with the same ids and root type.
 */
package ru.talbevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.profile.R;

public final class FragmentDialogEmailStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogEmailStateMessage;

  @NonNull
  public final Button dialogEmailStateOk;

  @NonNull
  public final Button dialogEmailStateSendConfirmation;

  private FragmentDialogEmailStateBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogEmailStateMessage, @NonNull Button dialogEmailStateOk,
      @NonNull Button dialogEmailStateSendConfirmation) {
    this.rootView = rootView;
    this.dialogEmailStateMessage = dialogEmailStateMessage;
    this.dialogEmailStateOk = dialogEmailStateOk;
    this.dialogEmailStateSendConfirmation = dialogEmailStateSendConfirmation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogEmailStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogEmailStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, which
    // is what bind needs. Attaching happens by hand afterward, and that step needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_email_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogEmailStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run message, OK, then send confirmation. If the first two exist but the third
    // does not, id is left as R.id.dialog_email_state_send_confirmation and becomes the reported
    // name.
    missingId: {
      id = R.id.dialog_email_state_message;
      TextView dialogEmailStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogEmailStateMessage == null) {
        break missingId;
      }

      id = R.id.dialog_email_state_ok;
      Button dialogEmailStateOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogEmailStateOk == null) {
        break missingId;
      }

      id = R.id.dialog_email_state_send_confirmation;
      Button dialogEmailStateSendConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (dialogEmailStateSendConfirmation == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root of another type then fails
      // with ClassCastException rather than the missing-view error.
      return new FragmentDialogEmailStateBinding((FrameLayout) rootView, dialogEmailStateMessage,
          dialogEmailStateOk, dialogEmailStateSendConfirmation);
    }
    // Resolves the id kept from the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the double_button_message_dialog layout: a ConstraintLayout root with a header,
 * a message and two Buttons. inflate creates the layout unattached, optionally adds it to a
 * parent, and hands the root to bind. bind searches the children in the order firstButton, header,
 * message, secondButton. It stops at the first one not found and throws with its resource name,
 * and builds the binding only when all four exist.
 */
package ru.talbevia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.ui.R;

public final class DoubleButtonMessageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button secondButton;

  private DoubleButtonMessageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button firstButton, @NonNull TextView header, @NonNull TextView message,
      @NonNull Button secondButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.header = header;
    this.message = message;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleButtonMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleButtonMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.double_button_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleButtonMessageDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Search order decides which id is reported. If both header and secondButton were absent, the
    // exception names header, because header is checked first and the block is left there.
    missingId: {
      id = R.id.firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      return new DoubleButtonMessageDialogBinding((ConstraintLayout) rootView, firstButton, header,
          message, secondButton);
    }
    // getResourceName turns the stored numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the electronic-receipt state dialog layout to typed fields. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind finds a message TextView and an OK
 * Button below that root and stores them, together with the FrameLayout root, in final fields. A
 * caller can skip inflate and call bind on an existing tree, as long as its root is a FrameLayout
 * and both views are below it.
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

public final class FragmentDialogElectronicReceiptStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogElectronicReceiptStateMessage;

  @NonNull
  public final Button dialogElectronicReceiptStateOk;

  private FragmentDialogElectronicReceiptStateBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogElectronicReceiptStateMessage,
      @NonNull Button dialogElectronicReceiptStateOk) {
    this.rootView = rootView;
    this.dialogElectronicReceiptStateMessage = dialogElectronicReceiptStateMessage;
    this.dialogElectronicReceiptStateOk = dialogElectronicReceiptStateOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogElectronicReceiptStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogElectronicReceiptStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching is done separately below, so bind
    // always receives the inflated root and not the parent. With attachToParent true the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_dialog_electronic_receipt_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogElectronicReceiptStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that view's id. For example, if the message
    // is found but the OK button is not, id is R.id.dialog_electronic_receipt_state_ok when the
    // name is resolved below.
    missingId: {
      id = R.id.dialog_electronic_receipt_state_message;
      TextView dialogElectronicReceiptStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogElectronicReceiptStateMessage == null) {
        break missingId;
      }

      id = R.id.dialog_electronic_receipt_state_ok;
      Button dialogElectronicReceiptStateOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogElectronicReceiptStateOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentDialogElectronicReceiptStateBinding((FrameLayout) rootView,
          dialogElectronicReceiptStateMessage, dialogElectronicReceiptStateOk);
    }
    // This is reached only through a break, so the name is that of the first required view missing
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

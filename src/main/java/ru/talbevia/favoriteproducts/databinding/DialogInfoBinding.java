/*
 * Holds typed references to the views of the dialog_info layout: a FrameLayout root, a message
 * text, and OK and cancel buttons. The inflate methods build the view tree and pass it to bind.
 * bind looks up each child by ID and either returns a binding or throws, naming the first ID it
 * could not find.
 */
package ru.talbevia.favoriteproducts.databinding;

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

import ru.talbevia.favoriteproducts.R;

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button okButton;

  private DialogInfoBinding(@NonNull FrameLayout rootView, @NonNull Button cancelButton,
      @NonNull TextView message, @NonNull Button okButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.message = message;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and never attaches, so the caller must add the returned
    // root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and attachment is done afterwards with addView.
    // When attachToParent is true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      // IDs are checked in a fixed order (cancel button, message, OK button), so when several are
      // missing the error names the earliest of them.
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeed. The cast requires the layout root to
      // be a FrameLayout and otherwise throws ClassCastException.
      return new DialogInfoBinding((FrameLayout) rootView, cancelButton, message, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives "package:type/entry". A missing message view, for example, reports
    // "Missing required view with ID: ru.talbevia.favoriteproducts:id/message".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

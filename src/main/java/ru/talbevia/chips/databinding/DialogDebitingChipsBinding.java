/*
 * Inflates the debiting-chips dialog layout, or wraps an already inflated one, and exposes its two
 * buttons and message text as typed fields. Both inflate overloads end in bind, which looks up
 * each child by id under a FrameLayout root and throws NullPointerException naming the first id it
 * cannot find. Instances exist only through bind, because the constructor is private.
 */
package ru.talbevia.chips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.chips.R;

/**
 * use {@link #inflate(LayoutInflater, ViewGroup, boolean)} для inflate layout.
 */
public final class DialogDebitingChipsBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton buttonChip;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final TextView message;

  @NonNull
  private final FrameLayout rootView;

  private DialogDebitingChipsBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton buttonChip,
      @NonNull AppCompatButton cancel, @NonNull TextView message) {
    this.rootView = rootView;
    this.buttonChip = buttonChip;
    this.cancel = cancel;
    this.message = message;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDebitingChipsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and does not attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDebitingChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added by addView
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_debiting_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDebitingChipsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Checks run button_chip, cancel, message; if cancel and message are both absent, the error
      // names cancel.
      id = R.id.button_chip;
      AppCompatButton buttonChip = ViewBindings.findChildViewById(rootView, id);
      if (buttonChip == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new DialogDebitingChipsBinding((FrameLayout) rootView, buttonChip, cancel, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

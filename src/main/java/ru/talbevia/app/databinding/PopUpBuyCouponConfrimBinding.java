/*
 * Holds typed references to the views of the pop_up_buy_coupon_confrim layout, a FrameLayout root
 * with a cancel button, a confirm button and a text view. The inflate overloads create the layout
 * and pass its root to bind. bind looks the three children up in that order and casts the root to
 * FrameLayout. It throws NullPointerException naming the first id it cannot find, so a successful
 * binding always holds three found views.
 */
package ru.talbevia.app.databinding;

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

import ru.talbevia.app.R;

/**
 * A view binding for the layout {@code pop_up_buy_coupon_confrim}
 */
public final class PopUpBuyCouponConfrimBinding implements ViewBinding {

  /**
   * The inflated layout's top view, returned by getRoot; the three public fields sit beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView popUpText;

  private PopUpBuyCouponConfrimBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatButton confirmButton,
      @NonNull TextView popUpText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.popUpText = popUpText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpBuyCouponConfrimBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpBuyCouponConfrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; with attachToParent true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.pop_up_buy_coupon_confrim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpBuyCouponConfrimBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each id is stored before its search, so a break leaves id naming the view that failed.
    missingId: {
      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.pop_up_text;
      TextView popUpText = ViewBindings.findChildViewById(rootView, id);
      if (popUpText == null) {
        break missingId;
      }

      // Reached only after all three views are found; a root that is not a FrameLayout makes the
      // cast throw ClassCastException.
      return new PopUpBuyCouponConfrimBinding((FrameLayout) rootView, cancelButton, confirmButton,
          popUpText);
    }
    // Because lookups stop at the first gap, if both buttons are absent the message names only
    // cancel_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the common_profile_dialog layout, holding its FrameLayout root, the description
 * text and two AppCompatButtons. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, then pass the root to bind. bind looks up the three children in
 * order and builds the binding only when all are found; otherwise it throws naming the first
 * missing id.
 */
package ru.talbevia.ui.databinding;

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

import ru.talbevia.ui.R;

public final class CommonProfileDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  private CommonProfileDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView description, @NonNull AppCompatButton firstButton,
      @NonNull AppCompatButton secondButton) {
    this.rootView = rootView;
    this.description = description;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false here makes the returned View the layout root itself. When
    // attachToParent is true, the parent, which must then be non-null, receives the root by
    // addView afterwards.
    View root = inflater.inflate(R.layout.common_profile_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonProfileDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.first_button;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a root of another type throws
      // ClassCastException here.
      return new CommonProfileDialogBinding((FrameLayout) rootView, description, firstButton,
          secondButton);
    }
    // Turns the numeric id left by the failed lookup into its resource name. For example, a
    // missing second button puts the name of R.id.second_button in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the image dialog layout. inflate builds the views, and bind finds the image and
 * remove views by id and keeps them, with a FrameLayout as the root. If either id is missing, bind
 * throws a NullPointerException naming that id, so a caller never gets a binding that holds a null
 * view.
 */
package ru.talbevia.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.sdk.R;

/**
 * Binds the views of dialog_fragment_image.
 */
public final class DialogFragmentImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView remove;

  private DialogFragmentImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ImageView remove) {
    this.rootView = rootView;
    this.image = image;
    this.remove = remove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentImageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to a single error path. id then holds the
    // lookup that failed: for example, R.id.remove when the image was found but remove was not.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      return new DialogFragmentImageBinding((FrameLayout) rootView, image, remove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

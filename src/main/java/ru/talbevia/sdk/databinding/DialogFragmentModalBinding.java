/*
 * View binding for the modal dialog layout. inflate creates the views and can add them to a
 * parent, and bind resolves the remove icon, title, description, image and button by id into final
 * fields. Lookups run in a fixed order, and the first missing view ends binding with an exception
 * naming its resource. A returned binding therefore always holds five non-null views under a
 * FrameLayout root.
 */
package ru.talbevia.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.sdk.R;

/**
 * Binds the views of dialog_fragment_modal.
 */
public final class DialogFragmentModalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button button;

  private DialogFragmentModalBinding(@NonNull FrameLayout rootView, @NonNull ImageView remove,
      @NonNull TextView title, @NonNull TextView description, @NonNull ImageView image,
      @NonNull Button button) {
    this.rootView = rootView;
    this.remove = remove;
    this.title = title;
    this.description = description;
    this.image = image;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when asked. If attachToParent is true
    // and parent is null, the call throws at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentModalBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view. For example, if
    // remove and title exist but description does not, the error names description.
    int id;
    missingId: {
      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new DialogFragmentModalBinding((FrameLayout) rootView, remove, title, description,
          image, button);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

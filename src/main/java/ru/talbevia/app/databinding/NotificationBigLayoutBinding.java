/*
 * Holds typed references to the views of the notification_big_layout layout, whose root is a
 * LinearLayout. The inflate overloads create the layout and hand its root to bind. bind finds one
 * child image by id and reuses the root itself as the second field, so only the image lookup can
 * fail.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

/**
 * A view binding for the layout {@code notification_big_layout}
 */
public final class NotificationBigLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageNotification;

  /**
   * The root layout itself.
   */
  @NonNull
  public final LinearLayout parentNotification;

  private NotificationBigLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageNotification, @NonNull LinearLayout parentNotification) {
    this.rootView = rootView;
    this.imageNotification = imageNotification;
    this.parentNotification = parentNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; with attachToParent true it must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.notification_big_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBigLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before the search so that the error path can name it if the image is absent.
      id = R.id.imageNotification;
      ImageView imageNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageNotification == null) {
        break missingId;
      }

      // This is the root, not a child, so it needs no lookup and cannot be missing;
      // parentNotification and getRoot return the same object. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout parentNotification = (LinearLayout) rootView;

      return new NotificationBigLayoutBinding((LinearLayout) rootView, imageNotification,
          parentNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one card of the fragment_current_tasks_item layout to its image and title views. The
 * CardView root also serves as the fragmentExecutedQuestLocalRecyclerItem field. bind casts the
 * root before any lookup, then finds the image and title by id. It either returns the binding or
 * throws a NullPointerException naming the missing id.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentCurrentTasksItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView. It is filled from the root, not from a child lookup.
   */
  @NonNull
  public final CardView fragmentExecutedQuestLocalRecyclerItem;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private FragmentCurrentTasksItemBinding(@NonNull CardView rootView,
      @NonNull CardView fragmentExecutedQuestLocalRecyclerItem, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.fragmentExecutedQuestLocalRecyclerItem = fragmentExecutedQuestLocalRecyclerItem;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentTasksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentTasksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_current_tasks_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentTasksItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    CardView fragmentExecutedQuestLocalRecyclerItem = (CardView) rootView;

    // The cast above has already run, so a non-CardView root fails with ClassCastException before
    // either id is checked.
    int id;
    missingId: {
      // Image is checked before title, so when both are absent the message names image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both card arguments are the same root view.
      return new FragmentCurrentTasksItemBinding((CardView) rootView,
          fragmentExecutedQuestLocalRecyclerItem, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

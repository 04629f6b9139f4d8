/*
 * Binds one fragment_medal_list_item view, rooted at a CardView, to typed fields. bind casts the
 * root into both rootView and fragmentItemConstraint, then looks up image, receivedData, title and
 * viewLeft by id. The first missing view ends the search with a NullPointerException that names
 * it. inflate wraps this for a fresh tree, and bind can also bind a tree that is already inflated.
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

public final class FragmentMedalListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root CardView, the same object that getRoot returns.
   */
  @NonNull
  public final CardView fragmentItemConstraint;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView receivedData;

  @NonNull
  public final TextView title;

  /**
   * A plain View type; cast it before using any subclass methods.
   */
  @NonNull
  public final View viewLeft;

  private FragmentMedalListItemBinding(@NonNull CardView rootView,
      @NonNull CardView fragmentItemConstraint, @NonNull ImageView image,
      @NonNull TextView receivedData, @NonNull TextView title, @NonNull View viewLeft) {
    this.rootView = rootView;
    this.fragmentItemConstraint = fragmentItemConstraint;
    this.image = image;
    this.receivedData = receivedData;
    this.title = title;
    this.viewLeft = viewLeft;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params based on the parent; a true
    // flag requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.fragment_medal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedalListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws a
      // ClassCastException before any id is checked.
      CardView fragmentItemConstraint = (CardView) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.receivedData;
      TextView receivedData = ViewBindings.findChildViewById(rootView, id);
      if (receivedData == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      // Reached only when all four lookups have succeeded.
      return new FragmentMedalListItemBinding((CardView) rootView, fragmentItemConstraint, image,
          receivedData, title, viewLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

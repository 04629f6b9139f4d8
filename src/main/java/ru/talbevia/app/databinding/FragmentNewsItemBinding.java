/*
 * Gives typed access to two TextViews, an ImageView and a plain View of the fragment_news_item
 * layout, whose root is cast to ConstraintLayout. The inflate overloads build the layout and pass
 * its root to bind. bind checks the about, dates, image and view ids in that order, and the first
 * one missing is named in a thrown NullPointerException. Only a full set of four yields a binding.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentNewsItemAbout;

  @NonNull
  public final TextView fragmentNewsItemDates;

  @NonNull
  public final ImageView fragmentNewsItemImage;

  /**
   * Typed as plain View, so callers get only the base View methods here. The lookup under
   * R.id.view accepts any view type and never fails on a cast.
   */
  @NonNull
  public final View view;

  private FragmentNewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentNewsItemAbout, @NonNull TextView fragmentNewsItemDates,
      @NonNull ImageView fragmentNewsItemImage, @NonNull View view) {
    this.rootView = rootView;
    this.fragmentNewsItemAbout = fragmentNewsItemAbout;
    this.fragmentNewsItemDates = fragmentNewsItemDates;
    this.fragmentNewsItemImage = fragmentNewsItemImage;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used directly in addView, so asking to attach while passing no parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.fragment_news_item_about;
      TextView fragmentNewsItemAbout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsItemAbout == null) {
        break missingId;
      }

      id = R.id.fragment_news_item_dates;
      TextView fragmentNewsItemDates = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsItemDates == null) {
        break missingId;
      }

      id = R.id.fragment_news_item_image;
      ImageView fragmentNewsItemImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsItemImage == null) {
        break missingId;
      }

      // Example: if fragment_news_item_image is absent, the third check breaks, this lookup never
      // runs, and the message names fragment_news_item_image.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentNewsItemBinding((ConstraintLayout) rootView, fragmentNewsItemAbout,
          fragmentNewsItemDates, fragmentNewsItemImage, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

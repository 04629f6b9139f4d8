/*
 * Gives typed access to the ListView and SwipeRefreshLayout of the fragment_news layout, whose
 * root is cast to FrameLayout. The inflate overloads build the layout and pass its root to bind.
 * bind looks up the list id first and then the refresh id, throwing a NullPointerException that
 * names the first one missing.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both fields are found by id anywhere below the root, so the binding does not record whether
   * the list sits inside the refresh layout.
   */
  @NonNull
  public final ListView fragmentNewsList;

  @NonNull
  public final SwipeRefreshLayout fragmentNewsRefresh;

  private FragmentNewsBinding(@NonNull FrameLayout rootView, @NonNull ListView fragmentNewsList,
      @NonNull SwipeRefreshLayout fragmentNewsRefresh) {
    this.rootView = rootView;
    this.fragmentNewsList = fragmentNewsList;
    this.fragmentNewsRefresh = fragmentNewsRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand because inflating with attach set to true would return the parent,
    // not the FrameLayout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.fragment_news_list;
      ListView fragmentNewsList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsList == null) {
        break missingId;
      }

      id = R.id.fragment_news_refresh;
      SwipeRefreshLayout fragmentNewsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsRefresh == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, and only after both lookups have
      // succeeded.
      return new FragmentNewsBinding((FrameLayout) rootView, fragmentNewsList,
          fragmentNewsRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

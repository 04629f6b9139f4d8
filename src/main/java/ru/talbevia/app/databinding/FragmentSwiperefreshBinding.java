/*
 * Binds the fragment_swiperefresh layout, whose root is a SwipeRefreshLayout, to its single
 * required child ListView. The inflate overloads inflate the layout and call bind, which throws
 * with the resource name if swipe_listview is not found among the root's descendants.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentSwiperefreshBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Non-null once the binding exists, because bind refuses to construct it without this view.
   */
  @NonNull
  public final ListView swipeListview;

  private FragmentSwiperefreshBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ListView swipeListview) {
    this.rootView = rootView;
    this.swipeListview = swipeListview;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwiperefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwiperefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_swiperefresh, parent, false);
    // A non-null parent is required when attachToParent is true; the root is added here, after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwiperefreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so the error path below can name this id if the list is missing.
      id = R.id.swipe_listview;
      ListView swipeListview = ViewBindings.findChildViewById(rootView, id);
      if (swipeListview == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing list is reported before a
      // wrong root type would fail.
      return new FragmentSwiperefreshBinding((SwipeRefreshLayout) rootView, swipeListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

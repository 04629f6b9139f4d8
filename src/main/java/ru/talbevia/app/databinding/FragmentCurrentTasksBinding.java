/*
 * Binds the fragment_current_tasks layout, a SwipeRefreshLayout root containing a RecyclerView and
 * a noMessage text. bind looks up the two children by id and reuses the root for the swipeRefresh
 * field. It throws a NullPointerException naming the first id it cannot find.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentCurrentTasksBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView noMessage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Points at the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentCurrentTasksBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView noMessage, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.noMessage = noMessage;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching needs a non-null parent. Inflating with a null parent leaves the root without
    // layout params from any container.
    View root = inflater.inflate(R.layout.fragment_current_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentTasksBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // These ids are camel-case resource names, so the error message ends in id/noMessage or
      // id/recyclerView.
      id = R.id.noMessage;
      TextView noMessage = ViewBindings.findChildViewById(rootView, id);
      if (noMessage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is not one of its own children, so findChildViewById cannot find it and it is
      // cast directly. A root of another type throws ClassCastException here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentCurrentTasksBinding((SwipeRefreshLayout) rootView, noMessage, recyclerView,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

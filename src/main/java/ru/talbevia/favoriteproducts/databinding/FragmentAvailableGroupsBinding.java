/*
 * Binds the fragment_available_groups layout, whose root is a SwipeRefreshLayout, to a
 * RecyclerView of groups, a nested empty-data binding, and a progress indicator with its
 * background and group. bind resolves each child by ID and hands the included empty-data view to
 * LayoutEmptyDataBinding.bind. It treats the root itself as the swipe-refresh field. A missing
 * child stops the lookup and raises a NullPointerException naming its ID.
 */
package ru.talbevia.favoriteproducts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.talbevia.favoriteproducts.R;

public final class FragmentAvailableGroupsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView groups;

  /**
   * The included layout is exposed as its own binding, so its children are reached through this
   * field rather than directly.
   */
  @NonNull
  public final LayoutEmptyDataBinding layoutEmptyData;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final Group progressGroup;

  /**
   * This is the same object as the root, held as a second public field so callers can reach the
   * refresh layout by name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentAvailableGroupsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView groups, @NonNull LayoutEmptyDataBinding layoutEmptyData,
      @NonNull CircularProgressIndicator progress, @NonNull View progressBackground,
      @NonNull Group progressGroup, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.groups = groups;
    this.layoutEmptyData = layoutEmptyData;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.progressGroup = progressGroup;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_available_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableGroupsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.groups;
      RecyclerView groups = ViewBindings.findChildViewById(rootView, id);
      if (groups == null) {
        break missingId;
      }

      // The included layout is first found as a plain View and only then bound, so a missing
      // include reports the layout_empty_data ID.
      id = R.id.layout_empty_data;
      View layoutEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyData == null) {
        break missingId;
      }
      // Only a break leads to the missingId handling below. Any exception thrown by
      // LayoutEmptyDataBinding.bind leaves this method unchanged rather than being turned into
      // this method's message.
      LayoutEmptyDataBinding binding_layoutEmptyData = LayoutEmptyDataBinding.bind(layoutEmptyData);

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_background;
      View progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.progress_group;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      // swipeRefresh needs no lookup because the root view is the refresh layout. The cast throws
      // ClassCastException if the layout root is of another type.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentAvailableGroupsBinding((SwipeRefreshLayout) rootView, groups,
          binding_layoutEmptyData, progress, progressBackground, progressGroup, swipeRefresh);
    }
    // Only the five looked-up IDs can reach this point; for example, a missing RecyclerView
    // reports "Missing required view with ID: ru.talbevia.favoriteproducts:id/groups". The root is
    // never reported because it is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_bonus_list layout, a SwipeRefreshLayout root around a RecyclerView, in typed
 * fields. bind searches only for the RecyclerView and takes the refresh layout from the root
 * itself. The binding therefore fails only when recycler_view is absent or the root is not a
 * SwipeRefreshLayout.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentBonusListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, exposed under a second name; bind sets it by casting the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshBonus;

  private FragmentBonusListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshBonus) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshBonus = swipeRefreshBonus;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the list is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; passing true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_bonus_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A failed cast here throws ClassCastException rather than the missing-view
      // NullPointerException below.
      SwipeRefreshLayout swipeRefreshBonus = (SwipeRefreshLayout) rootView;

      return new FragmentBonusListBinding((SwipeRefreshLayout) rootView, recyclerView,
          swipeRefreshBonus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

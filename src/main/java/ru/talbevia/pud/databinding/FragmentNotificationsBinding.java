/*
 * Inflates fragment_notifications and binds its LinearLayout root with a ComposeView, a
 * ConstraintLayout Group, a SwipeRefreshLayout, a RecyclerView and an included layout exposed as a
 * nested binding. bind finds each child by id in turn. For the included layout it finds the
 * include's root view and hands it to PudLayoutNoAuthBinding.bind, so any exception from that call
 * propagates out of this one.
 */
package ru.talbevia.pud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.talbevia.pud.R;

/**
 * Binds fragment_notifications.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView compose;

  @NonNull
  public final Group contentGroup;

  /**
   * Typed as the nested binding rather than a View, so callers go through PudLayoutNoAuthBinding
   * to reach the included layout.
   */
  @NonNull
  public final PudLayoutNoAuthBinding noAuthLayout;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView list;

  private FragmentNotificationsBinding(@NonNull LinearLayout rootView, @NonNull ComposeView compose, @NonNull Group contentGroup, @NonNull PudLayoutNoAuthBinding noAuthLayout, @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.compose = compose;
    this.contentGroup = contentGroup;
    this.noAuthLayout = noAuthLayout;
    this.refresh = refresh;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.compose;
      ComposeView compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.no_auth_layout;
      // An include's id resolves to the included layout's root view, so it is fetched as a plain
      // View before being wrapped.
      View noAuthLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (noAuthLayoutView == null) {
        break missingId;
      }
      // This call runs before refresh and list are looked up. If it throws, bind stops before
      // those two are checked and before the missingId report below.
      PudLayoutNoAuthBinding noAuthLayout = PudLayoutNoAuthBinding.bind(noAuthLayoutView);

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise it throws ClassCastException
      // although every lookup succeeded.
      return new FragmentNotificationsBinding((LinearLayout) rootView, compose, contentGroup, noAuthLayout, refresh, list);
    }
    // Only the five ids in this block can be named here. A view missing inside the included layout
    // is not reported through this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

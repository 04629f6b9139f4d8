/*
 * Wraps the fragment_coupons_new layout, whose root is itself the SwipeRefreshLayout, in a binding
 * with typed fields. The fields cover the empty-state text, the inner ConstraintLayout, the Group,
 * the RecyclerView and the swipe layout. inflate creates the tree and hands the root to bind. bind
 * resolves four children by id and reuses the root for the swipe field, so getRoot and
 * swipeRefresh return the same object. A missing child stops binding with a NullPointerException
 * that names its resource.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentCouponsNewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView couponsEmpty;

  @NonNull
  public final ConstraintLayout couponsNewLayout;

  @NonNull
  public final Group dataGroupCoupons;

  @NonNull
  public final RecyclerView recyclerCoupons;

  /**
   * Same instance as rootView, not a separate child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentCouponsNewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView couponsEmpty, @NonNull ConstraintLayout couponsNewLayout,
      @NonNull Group dataGroupCoupons, @NonNull RecyclerView recyclerCoupons,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.couponsEmpty = couponsEmpty;
    this.couponsNewLayout = couponsNewLayout;
    this.dataGroupCoupons = dataGroupCoupons;
    this.recyclerCoupons = recyclerCoupons;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coupons_new, parent, false);
    // With attachToParent true, a null parent makes this call throw, so callers that attach must
    // pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // The four children are checked in declaration order. Only the first absent id is reported,
    // even if later ones are also missing.
    missingId: {
      id = R.id.coupons_empty;
      TextView couponsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (couponsEmpty == null) {
        break missingId;
      }

      id = R.id.coupons_new_layout;
      ConstraintLayout couponsNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponsNewLayout == null) {
        break missingId;
      }

      id = R.id.data_group_coupons;
      Group dataGroupCoupons = ViewBindings.findChildViewById(rootView, id);
      if (dataGroupCoupons == null) {
        break missingId;
      }

      id = R.id.recycler_coupons;
      RecyclerView recyclerCoupons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoupons == null) {
        break missingId;
      }

      // The swipe layout is the root, and findChildViewById searches only below the view it is
      // given, so the root is taken by cast instead of by lookup. This cast runs only after all
      // four lookups succeed.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentCouponsNewBinding((SwipeRefreshLayout) rootView, couponsEmpty,
          couponsNewLayout, dataGroupCoupons, recyclerCoupons, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

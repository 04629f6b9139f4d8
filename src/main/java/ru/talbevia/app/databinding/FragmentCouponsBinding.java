/*
 * Binds the fragment_coupons layout, a FrameLayout root holding a ListView and a
 * SwipeRefreshLayout, into one object with final fields. inflate builds the tree and delegates to
 * bind. bind can also wrap a view tree inflated elsewhere, and it fails fast with a
 * NullPointerException naming the first missing id.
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

public final class FragmentCouponsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView couponList;

  @NonNull
  public final SwipeRefreshLayout fragmentCouponsRefresh;

  private FragmentCouponsBinding(@NonNull FrameLayout rootView, @NonNull ListView couponList,
      @NonNull SwipeRefreshLayout fragmentCouponsRefresh) {
    this.rootView = rootView;
    this.couponList = couponList;
    this.fragmentCouponsRefresh = fragmentCouponsRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params for that
    // parent without adding it.
    View root = inflater.inflate(R.layout.fragment_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The list is looked up before the refresh layout, so if both ids are absent the error names
      // coupon_list.
      id = R.id.coupon_list;
      ListView couponList = ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.fragment_coupons_refresh;
      SwipeRefreshLayout fragmentCouponsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponsRefresh == null) {
        break missingId;
      }

      // Both children were found by this point, so the only remaining failure is a
      // ClassCastException when the root is not a FrameLayout.
      return new FragmentCouponsBinding((FrameLayout) rootView, couponList,
          fragmentCouponsRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

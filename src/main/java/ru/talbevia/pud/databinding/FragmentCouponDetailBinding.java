/*
 * Binds the coupon detail screen under a LinearLayout root: an included toolbar, a
 * NestedScrollView, an included state layout, a ComposeView and three coupon TextViews. bind
 * resolves them in field order. For the two included layouts it finds each included root and
 * passes it to that layout's own binding class, PudLayoutToolbarBinding or
 * unnamed.ProgressLayoutBinding, storing the nested bindings instead of views. inflate goes
 * through the same bind, so both entry points run the same checks and fail with a
 * NullPointerException naming the first missing id.
 */
package ru.talbevia.pud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.talbevia.pud.R;

/**
 * Binds fragment_coupon_detail.
 */
public final class FragmentCouponDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PudLayoutToolbarBinding includeToolbar;

  @NonNull
  public final NestedScrollView scrollableLayout;

  @NonNull
  public final unnamed.ProgressLayoutBinding layoutState;

  @NonNull
  public final ComposeView composeBottomSheet;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponDescription;

  @NonNull
  public final TextView couponInfo;

  private FragmentCouponDetailBinding(@NonNull LinearLayout rootView, @NonNull PudLayoutToolbarBinding includeToolbar, @NonNull NestedScrollView scrollableLayout, @NonNull unnamed.ProgressLayoutBinding layoutState, @NonNull ComposeView composeBottomSheet, @NonNull TextView couponName, @NonNull TextView couponDescription, @NonNull TextView couponInfo) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.scrollableLayout = scrollableLayout;
    this.layoutState = layoutState;
    this.composeBottomSheet = composeBottomSheet;
    this.couponName = couponName;
    this.couponDescription = couponDescription;
    this.couponInfo = couponInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so the root is neither attached
    // nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      // Built only after the null check, so the nested binding never receives a null view;
      // checking the toolbar's inner views is left to that class's bind.
      PudLayoutToolbarBinding includeToolbar = PudLayoutToolbarBinding.bind(includeToolbarView);

      id = R.id.scrollable_layout;
      NestedScrollView scrollableLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.layout_state;
      View layoutStateView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateView == null) {
        break missingId;
      }
      // Same pattern as the toolbar: layout_state names the included root, and the nested binding
      // is built from it before the remaining lookups run. Any exception it throws therefore comes
      // before the check on compose_bottom_sheet.
      unnamed.ProgressLayoutBinding layoutState = unnamed.ProgressLayoutBinding.bind(layoutStateView);

      id = R.id.compose_bottom_sheet;
      ComposeView composeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (composeBottomSheet == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.coupon_description;
      TextView couponDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponDescription == null) {
        break missingId;
      }

      id = R.id.coupon_info;
      TextView couponInfo = ViewBindings.findChildViewById(rootView, id);
      if (couponInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. The eight arguments line up with the
      // constructor's parameters, which follow the field order.
      return new FragmentCouponDetailBinding((LinearLayout) rootView, includeToolbar, scrollableLayout, layoutState, composeBottomSheet, couponName, couponDescription, couponInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

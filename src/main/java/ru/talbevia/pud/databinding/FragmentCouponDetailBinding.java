package ru.talbevia.pud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

  private FragmentCouponDetailBinding(@NonNull LinearLayout rootView, @NonNull PudLayoutToolbarBinding includeToolbar, @NonNull NestedScrollView scrollableLayout, @NonNull unnamed.ProgressLayoutBinding layoutState, @NonNull ComposeView composeBottomSheet) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.scrollableLayout = scrollableLayout;
    this.layoutState = layoutState;
    this.composeBottomSheet = composeBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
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
      unnamed.ProgressLayoutBinding layoutState = unnamed.ProgressLayoutBinding.bind(layoutStateView);

      id = R.id.compose_bottom_sheet;
      ComposeView composeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (composeBottomSheet == null) {
        break missingId;
      }

      return new FragmentCouponDetailBinding((LinearLayout) rootView, includeToolbar, scrollableLayout, layoutState, composeBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the shop detail bottom sheet under a ConstraintLayout root: an image ViewPager2, text
 * fields for name, address, opening hours and phone, a ChipGroup, a show-on-map TextView and a
 * call Button. inflate builds the tree, and bind looks the views up one by one. bind returns a
 * binding only when every lookup succeeds; otherwise it throws a NullPointerException with the
 * missing id's resource name. Unlike the other bindings here, the constructor is public, so a
 * binding can also be built from views obtained some other way.
 */
package ru.talbevia.pud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.chip.ChipGroup;
import ru.talbevia.pud.R;

/**
 * Binds fragment_bottom_sheet_shop_detail; ShopDetailBindingFunction looks the views up and builds it.
 */
public final class FragmentBottomSheetShopDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 imageViewPager;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView openingHours;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ChipGroup chips;

  @NonNull
  public final TextView showOnMap;

  @NonNull
  public final Button makeCall;

  /**
   * The parameter order differs from the field order: chips, pager, button, map link, address,
   * name, phone, hours. The last five are all TextViews, so swapping two of them still compiles
   * and binds the wrong text.
   */
  public FragmentBottomSheetShopDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup chips, @NonNull ViewPager2 imageViewPager, @NonNull Button makeCall, @NonNull TextView showOnMap, @NonNull TextView address, @NonNull TextView name, @NonNull TextView phone, @NonNull TextView openingHours) {
    this.rootView = rootView;
    this.imageViewPager = imageViewPager;
    this.name = name;
    this.address = address;
    this.openingHours = openingHours;
    this.phone = phone;
    this.chips = chips;
    this.showOnMap = showOnMap;
    this.makeCall = makeCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards gives the root the
    // parent's layout params, while this method still returns the sheet's own root.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetShopDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The lookups run top to bottom and stop at the first null, so if both the pager and the
      // name are missing, only image_view_pager is reported.
      id = R.id.image_view_pager;
      ViewPager2 imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.address_caption;
      TextView addressCaption = ViewBindings.findChildViewById(rootView, id);
      if (addressCaption == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.opening_hours;
      TextView openingHours = ViewBindings.findChildViewById(rootView, id);
      if (openingHours == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.chips;
      ChipGroup chips = ViewBindings.findChildViewById(rootView, id);
      if (chips == null) {
        break missingId;
      }

      id = R.id.show_on_map;
      TextView showOnMap = ViewBindings.findChildViewById(rootView, id);
      if (showOnMap == null) {
        break missingId;
      }

      id = R.id.make_call;
      Button makeCall = ViewBindings.findChildViewById(rootView, id);
      if (makeCall == null) {
        break missingId;
      }

      // Each view goes to the constructor position that matches it, not in lookup order. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentBottomSheetShopDetailBinding((ConstraintLayout) rootView, chips, imageViewPager, makeCall, showOnMap, address, name, phone, openingHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

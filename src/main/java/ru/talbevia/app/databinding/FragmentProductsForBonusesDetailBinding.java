/*
 * Holds typed references to the views of the fragment_products_for_bonuses_detail layout, whose
 * root is a ScrollView. Callers get an instance from inflate, which creates the view tree and
 * hands it to bind, or from bind directly on a tree that is already inflated. bind looks up nine
 * required children by id in a fixed order. It builds the object only when every one is present;
 * otherwise it throws, naming the first absent id. The fields never change after construction.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.talbevia.app.R;

public final class FragmentProductsForBonusesDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView so that getRoot can return that type; it is the same view
   * bind received, cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout bonusContainer;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView fragmentProductForBonusesDetailPriceInBonuses;

  @NonNull
  public final ShapeableImageView fragmentProductForBonusesDetailProductImage;

  @NonNull
  public final TextView fragmentProductForBonusesDetailProductTitle;

  @NonNull
  public final AppCompatButton fragmentProductForBonusesDetailPurchaseButton;

  @NonNull
  public final TextView fragmentProductsForBonusesDetailTextBonus;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private, so inflate and bind are the only ways to get an instance, and both have already
   * null-checked every argument.
   */
  private FragmentProductsForBonusesDetailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout bonusContainer, @NonNull Guideline endGuideline,
      @NonNull TextView fragmentProductForBonusesDetailPriceInBonuses,
      @NonNull ShapeableImageView fragmentProductForBonusesDetailProductImage,
      @NonNull TextView fragmentProductForBonusesDetailProductTitle,
      @NonNull AppCompatButton fragmentProductForBonusesDetailPurchaseButton,
      @NonNull TextView fragmentProductsForBonusesDetailTextBonus,
      @NonNull TextView productDescription, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.bonusContainer = bonusContainer;
    this.endGuideline = endGuideline;
    this.fragmentProductForBonusesDetailPriceInBonuses = fragmentProductForBonusesDetailPriceInBonuses;
    this.fragmentProductForBonusesDetailProductImage = fragmentProductForBonusesDetailProductImage;
    this.fragmentProductForBonusesDetailProductTitle = fragmentProductForBonusesDetailProductTitle;
    this.fragmentProductForBonusesDetailPurchaseButton = fragmentProductForBonusesDetailPurchaseButton;
    this.fragmentProductsForBonusesDetailTextBonus = fragmentProductsForBonusesDetailTextBonus;
    this.productDescription = productDescription;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsForBonusesDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached; the caller adds getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsForBonusesDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. parent is passed only
    // so the inflater can build layout params for the root, and attaching is done on the next
    // lines instead. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_products_for_bonuses_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a layout that lacks a required id fails here after the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProductsForBonusesDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If both end_guideline and
      // start_guideline were absent, id would hold end_guideline when the break fires, since it is
      // checked first.
      id = R.id.bonus_container;
      LinearLayout bonusContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusContainer == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fragment_product_for_bonuses_detail_priceIn_bonuses;
      TextView fragmentProductForBonusesDetailPriceInBonuses = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductForBonusesDetailPriceInBonuses == null) {
        break missingId;
      }

      id = R.id.fragment_product_for_bonuses_detail_product_image;
      ShapeableImageView fragmentProductForBonusesDetailProductImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductForBonusesDetailProductImage == null) {
        break missingId;
      }

      id = R.id.fragment_product_for_bonuses_detail_product_title;
      TextView fragmentProductForBonusesDetailProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductForBonusesDetailProductTitle == null) {
        break missingId;
      }

      id = R.id.fragment_product_for_bonuses_detail_purchase_button;
      AppCompatButton fragmentProductForBonusesDetailPurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductForBonusesDetailPurchaseButton == null) {
        break missingId;
      }

      id = R.id.fragment_products_for_bonuses_detail_text_bonus;
      TextView fragmentProductsForBonusesDetailTextBonus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductsForBonusesDetailTextBonus == null) {
        break missingId;
      }

      id = R.id.productDescription;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast to ScrollView comes last,
      // so a missing child is reported before a root of the wrong type, which would throw
      // ClassCastException here.
      return new FragmentProductsForBonusesDetailBinding((ScrollView) rootView, bonusContainer,
          endGuideline, fragmentProductForBonusesDetailPriceInBonuses,
          fragmentProductForBonusesDetailProductImage, fragmentProductForBonusesDetailProductTitle,
          fragmentProductForBonusesDetailPurchaseButton, fragmentProductsForBonusesDetailTextBonus,
          productDescription, startGuideline);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

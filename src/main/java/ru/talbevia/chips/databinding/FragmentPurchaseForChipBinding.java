/*
 * Binds the single-purchase screen, a NestedScrollView root holding a chip button, a chips
 * container, description, image, name, price and price prefix. The inflate overloads inflate
 * without attaching, add the root to the parent only when attachToParent is true, and hand the
 * tree to bind. bind resolves all seven children by id in a fixed order and throws
 * NullPointerException with the resource name of the first one not found, so a binding is only
 * ever built with every field present.
 */
package ru.talbevia.chips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.talbevia.chips.R;

/**
 * use {@link #inflate(LayoutInflater, ViewGroup, boolean)} для inflate layout.
 */
public final class FragmentPurchaseForChipBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton buttonChip;

  @NonNull
  public final LinearLayout chipsContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pricePrefix;

  /**
   * Typed as NestedScrollView and reachable only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Private, so callers obtain instances only from bind or inflate.
   */
  private FragmentPurchaseForChipBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonChip, @NonNull LinearLayout chipsContainer,
      @NonNull TextView description, @NonNull ShapeableImageView image, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView pricePrefix) {
    this.rootView = rootView;
    this.buttonChip = buttonChip;
    this.chipsContainer = chipsContainer;
    this.description = description;
    this.image = image;
    this.name = name;
    this.price = price;
    this.pricePrefix = pricePrefix;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseForChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseForChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater; with it true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_purchase_for_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseForChipBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run button_chip, chips_container, description, image, name, price, price_prefix;
      // for example, with both image and price absent, the exception names image because it is
      // reached first.
      id = R.id.button_chip;
      AppCompatButton buttonChip = ViewBindings.findChildViewById(rootView, id);
      if (buttonChip == null) {
        break missingId;
      }

      id = R.id.chips_container;
      LinearLayout chipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipsContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_prefix;
      TextView pricePrefix = ViewBindings.findChildViewById(rootView, id);
      if (pricePrefix == null) {
        break missingId;
      }

      // The root cast to NestedScrollView happens only after all seven lookups succeed; a layout
      // with another root type throws ClassCastException here.
      return new FragmentPurchaseForChipBinding((NestedScrollView) rootView, buttonChip,
          chipsContainer, description, image, name, price, pricePrefix);
    }
    // Reached only through a break, with id holding the last id that was looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

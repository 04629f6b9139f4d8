/*
 * Exposes the views of the fragment_products_for_bonuses_coupon layout, rooted in a
 * ConstraintLayout, as final fields. inflate creates the tree and delegates to bind, which looks
 * up six children by id in a fixed order and takes dataLayout by casting the root. The first
 * lookup that returns null leaves the labelled block, and its stored id is reported in a
 * NullPointerException, so an instance is only built when every view exists. dataLayout and
 * getRoot give the same object.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentProductsForBonusesCouponBinding implements ViewBinding {
  /**
   * Root of the inflated tree; dataLayout refers to it too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableBonusesTextView;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final TextView couponNumber;

  /**
   * Not a child: bind assigns it by casting the root, because the child lookup never matches the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final TextView showThisTextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentProductsForBonusesCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableBonusesTextView, @NonNull ImageView barcode,
      @NonNull AppCompatButton continueButton, @NonNull TextView couponNumber,
      @NonNull ConstraintLayout dataLayout, @NonNull TextView showThisTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.availableBonusesTextView = availableBonusesTextView;
    this.barcode = barcode;
    this.continueButton = continueButton;
    this.couponNumber = couponNumber;
    this.dataLayout = dataLayout;
    this.showThisTextView = showThisTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach.
   */
  @NonNull
  public static FragmentProductsForBonusesCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params to the inflater, which never attaches; the later addView
   * needs parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentProductsForBonusesCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_products_for_bonuses_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsForBonusesCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is written before its lookup, so the failing one is known after a break; if
      // availableBonusesTextView and barcode exist but continueButton does not, the exception
      // names continueButton.
      id = R.id.availableBonusesTextView;
      TextView availableBonusesTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableBonusesTextView == null) {
        break missingId;
      }

      id = R.id.barcode;
      ImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.couponNumber;
      TextView couponNumber = ViewBindings.findChildViewById(rootView, id);
      if (couponNumber == null) {
        break missingId;
      }

      // Placed after four lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once those four children are found, before showThisTextView and
      // titleTextView are checked.
      ConstraintLayout dataLayout = (ConstraintLayout) rootView;

      id = R.id.showThisTextView;
      TextView showThisTextView = ViewBindings.findChildViewById(rootView, id);
      if (showThisTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentProductsForBonusesCouponBinding((ConstraintLayout) rootView,
          availableBonusesTextView, barcode, continueButton, couponNumber, dataLayout,
          showThisTextView, titleTextView);
    }
    // getResourceName turns the numeric id into its resource name, which the message uses to
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

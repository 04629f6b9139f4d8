/*
 * Wraps one inflated copy of the fragment_purchase_info_footer layout and holds references to its
 * image view, eight text views and one plain View. inflate builds the view tree and hands the root
 * to bind. bind looks up all ten children by id in a fixed order and stops at the first missing
 * one with a NullPointerException that names it. A successful bind gives a binding whose final
 * fields never change, so callers can keep it for as long as they keep the view tree.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

/**
 * bind is the only code that calls the constructor, and it does so only when all ten lookups have
 * succeeded, so no public field is ever null.
 */
public final class FragmentPurchaseInfoFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chequeDashLine;

  @NonNull
  public final TextView fragmentPurchaseInfoBonusesSpent;

  @NonNull
  public final TextView fragmentPurchaseInfoBonusesSpentValue;

  @NonNull
  public final TextView fragmentPurchaseInfoChequeAmount;

  @NonNull
  public final TextView fragmentPurchaseInfoChequeBonus;

  @NonNull
  public final TextView fragmentPurchaseInfoChequeSumm;

  @NonNull
  public final TextView fragmentPurchaseInfoDiscount;

  @NonNull
  public final TextView fragmentPurchaseInfoDiscountValue;

  @NonNull
  public final TextView fragmentPurchaseInfoThanks;

  /**
   * Declared as a plain View, so it accepts any widget with this id, but only View methods are
   * usable without a cast.
   */
  @NonNull
  public final View viewSecond;

  /**
   * Private. The parameter order matches the call in bind, which passes the views positionally;
   * swapping two TextView parameters would still compile but would wire the wrong views.
   */
  private FragmentPurchaseInfoFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chequeDashLine, @NonNull TextView fragmentPurchaseInfoBonusesSpent,
      @NonNull TextView fragmentPurchaseInfoBonusesSpentValue,
      @NonNull TextView fragmentPurchaseInfoChequeAmount,
      @NonNull TextView fragmentPurchaseInfoChequeBonus,
      @NonNull TextView fragmentPurchaseInfoChequeSumm,
      @NonNull TextView fragmentPurchaseInfoDiscount,
      @NonNull TextView fragmentPurchaseInfoDiscountValue,
      @NonNull TextView fragmentPurchaseInfoThanks, @NonNull View viewSecond) {
    this.rootView = rootView;
    this.chequeDashLine = chequeDashLine;
    this.fragmentPurchaseInfoBonusesSpent = fragmentPurchaseInfoBonusesSpent;
    this.fragmentPurchaseInfoBonusesSpentValue = fragmentPurchaseInfoBonusesSpentValue;
    this.fragmentPurchaseInfoChequeAmount = fragmentPurchaseInfoChequeAmount;
    this.fragmentPurchaseInfoChequeBonus = fragmentPurchaseInfoChequeBonus;
    this.fragmentPurchaseInfoChequeSumm = fragmentPurchaseInfoChequeSumm;
    this.fragmentPurchaseInfoDiscount = fragmentPurchaseInfoDiscount;
    this.fragmentPurchaseInfoDiscountValue = fragmentPurchaseInfoDiscountValue;
    this.fragmentPurchaseInfoThanks = fragmentPurchaseInfoThanks;
    this.viewSecond = viewSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, the root of the whole footer tree.
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseInfoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseInfoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only shapes the layout params, and the
    // addView below does the attaching, so the tree is added once at most.
    View root = inflater.inflate(R.layout.fragment_purchase_info_footer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseInfoFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the error code with id
    // holding the failed lookup's id.
    missingId: {
      id = R.id.cheque_dash_line;
      // findChildViewById returns a generic type, so if a view with this id exists but is not an
      // ImageView, this assignment throws ClassCastException rather than breaking out.
      ImageView chequeDashLine = ViewBindings.findChildViewById(rootView, id);
      if (chequeDashLine == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_info_bonuses_spent;
      // A null here means the footer tree has no view with this id; the same check repeats for
      // each field below.
      TextView fragmentPurchaseInfoBonusesSpent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseInfoBonusesSpent == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_info_bonuses_spent_value;
      TextView fragmentPurchaseInfoBonusesSpentValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseInfoBonusesSpentValue == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_info_cheque_amount;
      TextView fragmentPurchaseInfoChequeAmount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseInfoChequeAmount == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_info_cheque_bonus;
      TextView fragmentPurchaseInfoChequeBonus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseInfoChequeBonus == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_info_cheque_summ;
      TextView fragmentPurchaseInfoChequeSumm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseInfoChequeSumm == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_info_discount;
      TextView fragmentPurchaseInfoDiscount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseInfoDiscount == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_info_discount_value;
      TextView fragmentPurchaseInfoDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseInfoDiscountValue == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_info_thanks;
      TextView fragmentPurchaseInfoThanks = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseInfoThanks == null) {
        break missingId;
      }

      id = R.id.view_second;
      // Because the target type is View, any view with this id passes; only a missing id can fail
      // this step.
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException only once every child has been found.
      return new FragmentPurchaseInfoFooterBinding((ConstraintLayout) rootView, chequeDashLine,
          fragmentPurchaseInfoBonusesSpent, fragmentPurchaseInfoBonusesSpentValue,
          fragmentPurchaseInfoChequeAmount, fragmentPurchaseInfoChequeBonus,
          fragmentPurchaseInfoChequeSumm, fragmentPurchaseInfoDiscount,
          fragmentPurchaseInfoDiscountValue, fragmentPurchaseInfoThanks, viewSecond);
    }
    // Example: if the first three views are found but fragment_purchase_info_cheque_amount is
    // absent, id holds that id, and the message reads "Missing required view with ID: " followed
    // by its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_purchase_buy_subsidiary_item layout, a LinearLayout root that holds a balance
 * text and a name text. inflate inflates and delegates to bind, which requires both TextViews and
 * throws naming the first missing id.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentPurchaseBuySubsidiaryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentPurchaseBuySubsidiaryBalance;

  @NonNull
  public final TextView fragmentPurchaseBuySubsidiaryName;

  private FragmentPurchaseBuySubsidiaryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentPurchaseBuySubsidiaryBalance,
      @NonNull TextView fragmentPurchaseBuySubsidiaryName) {
    this.rootView = rootView;
    this.fragmentPurchaseBuySubsidiaryBalance = fragmentPurchaseBuySubsidiaryBalance;
    this.fragmentPurchaseBuySubsidiaryName = fragmentPurchaseBuySubsidiaryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseBuySubsidiaryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseBuySubsidiaryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflating. parent only shapes the layout params, and addView
    // runs below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_purchase_buy_subsidiary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseBuySubsidiaryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Balance is checked before name, so when both are absent the error names the balance id.
      id = R.id.fragment_purchase_buy_subsidiary_balance;
      TextView fragmentPurchaseBuySubsidiaryBalance = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseBuySubsidiaryBalance == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_buy_subsidiary_name;
      TextView fragmentPurchaseBuySubsidiaryName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseBuySubsidiaryName == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a wrong root type shows up as
      // ClassCastException only when both children exist.
      return new FragmentPurchaseBuySubsidiaryItemBinding((LinearLayout) rootView,
          fragmentPurchaseBuySubsidiaryBalance, fragmentPurchaseBuySubsidiaryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

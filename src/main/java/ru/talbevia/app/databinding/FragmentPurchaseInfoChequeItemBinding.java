/*
 * Wraps one inflated copy of the fragment_purchase_info_cheque_item layout and holds direct
 * references to its four text views and its vertical guideline, so callers need no view lookups of
 * their own. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child by id and either returns a filled binding or throws. The binding holds nothing
 * but these final references, so each instance belongs to exactly one view tree.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

/**
 * Instances are created only through bind, which builds one only after every lookup has returned a
 * view, so each public field is non-null for the binding's whole life.
 */
public final class FragmentPurchaseInfoChequeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentPurchaseInfoChequeItemAmount;

  @NonNull
  public final TextView fragmentPurchaseInfoChequeItemCount;

  @NonNull
  public final TextView fragmentPurchaseInfoChequeItemName;

  @NonNull
  public final TextView fragmentPurchaseInfoChequeItemQuantity;

  @NonNull
  public final Guideline guidelineVertical;

  /**
   * Private so that bind stays the single way in and its null checks cannot be skipped.
   */
  private FragmentPurchaseInfoChequeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentPurchaseInfoChequeItemAmount,
      @NonNull TextView fragmentPurchaseInfoChequeItemCount,
      @NonNull TextView fragmentPurchaseInfoChequeItemName,
      @NonNull TextView fragmentPurchaseInfoChequeItemQuantity,
      @NonNull Guideline guidelineVertical) {
    this.rootView = rootView;
    this.fragmentPurchaseInfoChequeItemAmount = fragmentPurchaseInfoChequeItemAmount;
    this.fragmentPurchaseInfoChequeItemCount = fragmentPurchaseInfoChequeItemCount;
    this.fragmentPurchaseInfoChequeItemName = fragmentPurchaseInfoChequeItemName;
    this.fragmentPurchaseInfoChequeItemQuantity = fragmentPurchaseInfoChequeItemQuantity;
    this.guidelineVertical = guidelineVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received; this is the view a caller adds to a
    // hierarchy or returns as a fragment's view.
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseInfoChequeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflated root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseInfoChequeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so parent only
    // supplies layout params here and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_purchase_info_cheque_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseInfoChequeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks straight out of this block to the error code, and id still holds
    // the id that failed; lookups run in field order, so the first missing view is the one
    // reported.
    missingId: {
      id = R.id.fragment_purchase_info_cheque_item_amount;
      // findChildViewById searches the views below rootView, not rootView itself; a null result
      // means no such view exists there.
      TextView fragmentPurchaseInfoChequeItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseInfoChequeItemAmount == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_info_cheque_item_count;
      TextView fragmentPurchaseInfoChequeItemCount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseInfoChequeItemCount == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_info_cheque_item_name;
      TextView fragmentPurchaseInfoChequeItemName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseInfoChequeItemName == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_info_cheque_item_quantity;
      TextView fragmentPurchaseInfoChequeItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseInfoChequeItemQuantity == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new FragmentPurchaseInfoChequeItemBinding((ConstraintLayout) rootView,
          fragmentPurchaseInfoChequeItemAmount, fragmentPurchaseInfoChequeItemCount,
          fragmentPurchaseInfoChequeItemName, fragmentPurchaseInfoChequeItemQuantity,
          guidelineVertical);
    }
    // Example: if the amount view is found but the count lookup returns null, id here is
    // R.id.fragment_purchase_info_cheque_item_count, and the message ends with that id's full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

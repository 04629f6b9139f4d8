/*
 * Wraps one inflated copy of the fragment_purchase_info_header layout and holds references to its
 * root layout, four text views and four plain views. inflate builds the tree and passes the root
 * to bind. bind first casts the root, then looks up eight children by id in order, and either
 * returns a filled binding or throws, naming the first missing id. All fields are final and are
 * set once.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

/**
 * Instances come only from bind, so every public field refers to a live view in one header tree.
 */
public final class FragmentPurchaseInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the very same object as the private rootView (see bind), which gives callers public
   * access to the root as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView fragmentPurchaseInfoChequeDate;

  /**
   * The dividers and the gradient are typed as plain View, so a view of any class with the
   * matching id satisfies the lookup.
   */
  @NonNull
  public final View fragmentPurchaseInfoChequeFirstDivider;

  @NonNull
  public final TextView fragmentPurchaseInfoChequeName;

  @NonNull
  public final View fragmentPurchaseInfoChequeSecondDivider;

  @NonNull
  public final TextView fragmentPurchaseInfoChequeShopAddress;

  @NonNull
  public final TextView fragmentPurchaseInfoChequeShopName;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final View headerGradient;

  /**
   * Private. bind passes the root twice, once as rootView and once as constraintLayout, so the two
   * fields always refer to one object.
   */
  private FragmentPurchaseInfoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView fragmentPurchaseInfoChequeDate,
      @NonNull View fragmentPurchaseInfoChequeFirstDivider,
      @NonNull TextView fragmentPurchaseInfoChequeName,
      @NonNull View fragmentPurchaseInfoChequeSecondDivider,
      @NonNull TextView fragmentPurchaseInfoChequeShopAddress,
      @NonNull TextView fragmentPurchaseInfoChequeShopName, @NonNull View headerDivider,
      @NonNull View headerGradient) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.fragmentPurchaseInfoChequeDate = fragmentPurchaseInfoChequeDate;
    this.fragmentPurchaseInfoChequeFirstDivider = fragmentPurchaseInfoChequeFirstDivider;
    this.fragmentPurchaseInfoChequeName = fragmentPurchaseInfoChequeName;
    this.fragmentPurchaseInfoChequeSecondDivider = fragmentPurchaseInfoChequeSecondDivider;
    this.fragmentPurchaseInfoChequeShopAddress = fragmentPurchaseInfoChequeShopAddress;
    this.fragmentPurchaseInfoChequeShopName = fragmentPurchaseInfoChequeShopName;
    this.headerDivider = headerDivider;
    this.headerGradient = headerGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout, the same object as the public constraintLayout field.
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only supplies layout params, and the
    // addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_purchase_info_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseInfoHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Unlike the lookups, this cast runs first, so a root that is not a ConstraintLayout fails
      // with ClassCastException before any child is searched.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.fragment_purchase_info_cheque_date;
      // The search covers views below rootView. A null result breaks out with id still set to the
      // header's date id.
      TextView fragmentPurchaseInfoChequeDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseInfoChequeDate == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_info_cheque_first_divider;
      // A view of any class with this id passes, because the target type is View.
      View fragmentPurchaseInfoChequeFirstDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseInfoChequeFirstDivider == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_info_cheque_name;
      TextView fragmentPurchaseInfoChequeName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseInfoChequeName == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_info_cheque_second_divider;
      View fragmentPurchaseInfoChequeSecondDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseInfoChequeSecondDivider == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_info_cheque_shop_address;
      TextView fragmentPurchaseInfoChequeShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseInfoChequeShopAddress == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_info_cheque_shop_name;
      TextView fragmentPurchaseInfoChequeShopName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseInfoChequeShopName == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.header_gradient;
      View headerGradient = ViewBindings.findChildViewById(rootView, id);
      if (headerGradient == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object that was already cast above, so this
      // second cast cannot fail.
      return new FragmentPurchaseInfoHeaderBinding((ConstraintLayout) rootView, constraintLayout,
          fragmentPurchaseInfoChequeDate, fragmentPurchaseInfoChequeFirstDivider,
          fragmentPurchaseInfoChequeName, fragmentPurchaseInfoChequeSecondDivider,
          fragmentPurchaseInfoChequeShopAddress, fragmentPurchaseInfoChequeShopName, headerDivider,
          headerGradient);
    }
    // Example: if every view up to the shop name is found but header_divider is absent, id equals
    // R.id.header_divider, and the exception message ends with that id's package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

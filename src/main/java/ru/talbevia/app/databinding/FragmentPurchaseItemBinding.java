/*
 * Wraps one inflated copy of the fragment_purchase_item layout and holds references to its four
 * text views. inflate builds the tree and hands its root to bind. bind searches for each text view
 * by id in field order and either returns a filled binding or throws NullPointerException naming
 * the first absent id. The binding keeps only these final references, one instance per view tree.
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
 * Only bind constructs this class, and only after all four lookups succeed, so the public fields
 * are never null.
 */
public final class FragmentPurchaseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentPurchaseItemBonus;

  @NonNull
  public final TextView fragmentPurchaseItemDate;

  @NonNull
  public final TextView fragmentPurchaseItemSubject;

  @NonNull
  public final TextView fragmentPurchaseItemSumm;

  /**
   * Private. The four TextView parameters share one type, so their order must match the positional
   * call in bind.
   */
  private FragmentPurchaseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentPurchaseItemBonus, @NonNull TextView fragmentPurchaseItemDate,
      @NonNull TextView fragmentPurchaseItemSubject, @NonNull TextView fragmentPurchaseItemSumm) {
    this.rootView = rootView;
    this.fragmentPurchaseItemBonus = fragmentPurchaseItemBonus;
    this.fragmentPurchaseItemDate = fragmentPurchaseItemDate;
    this.fragmentPurchaseItemSubject = fragmentPurchaseItemSubject;
    this.fragmentPurchaseItemSumm = fragmentPurchaseItemSumm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent, if any, only shapes layout params until the
    // addView below runs.
    View root = inflater.inflate(R.layout.fragment_purchase_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup jumps past the constructor with id set to the failing view's id.
    missingId: {
      id = R.id.fragment_purchase_item_bonus;
      // If a view with this id exists but is not a TextView, the assignment throws
      // ClassCastException instead of breaking out.
      TextView fragmentPurchaseItemBonus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseItemBonus == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_item_date;
      TextView fragmentPurchaseItemDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseItemDate == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_item_subject;
      TextView fragmentPurchaseItemSubject = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseItemSubject == null) {
        break missingId;
      }

      id = R.id.fragment_purchase_item_summ;
      TextView fragmentPurchaseItemSumm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseItemSumm == null) {
        break missingId;
      }

      // The root cast comes last, so a non-ConstraintLayout root is reported only after all four
      // children are found.
      return new FragmentPurchaseItemBinding((ConstraintLayout) rootView, fragmentPurchaseItemBonus,
          fragmentPurchaseItemDate, fragmentPurchaseItemSubject, fragmentPurchaseItemSumm);
    }
    // Example: with bonus and date present but subject absent, id is
    // R.id.fragment_purchase_item_subject, and the message ends with that id's package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

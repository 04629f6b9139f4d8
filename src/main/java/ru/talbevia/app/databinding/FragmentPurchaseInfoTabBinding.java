/*
 * Binds the fragment_purchase_info_tab layout, whose root ConstraintLayout is also exposed as the
 * public tab field. No child lookups are made.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.talbevia.app.R;

/**
 * rootView and tab always refer to one object.
 */
public final class FragmentPurchaseInfoTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tab;

  private FragmentPurchaseInfoTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tab) {
    this.rootView = rootView;
    this.tab = tab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseInfoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_purchase_info_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseInfoTabBinding bind(@NonNull View rootView) {
    // No lookup touches rootView before the cast, and casting null succeeds, so without this check
    // a null root would produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout tab = (ConstraintLayout) rootView;

    return new FragmentPurchaseInfoTabBinding((ConstraintLayout) rootView, tab);
  }
}

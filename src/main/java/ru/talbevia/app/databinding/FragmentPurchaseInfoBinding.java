/*
 * Binds the fragment_purchase_info layout, whose ConstraintLayout root also serves as the
 * fragmentModelPurchasepurchaseConstraintLayout field and holds one RecyclerView. inflate inflates
 * and delegates to bind, which throws naming the RecyclerView id if it is absent.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentPurchaseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout fragmentModelPurchasepurchaseConstraintLayout;

  @NonNull
  public final RecyclerView fragmentPurchaseInfoRecyclerView;

  private FragmentPurchaseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentModelPurchasepurchaseConstraintLayout,
      @NonNull RecyclerView fragmentPurchaseInfoRecyclerView) {
    this.rootView = rootView;
    this.fragmentModelPurchasepurchaseConstraintLayout = fragmentModelPurchasepurchaseConstraintLayout;
    this.fragmentPurchaseInfoRecyclerView = fragmentPurchaseInfoRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_purchase_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first here, before any lookup, so a root of the wrong type throws
      // ClassCastException before the RecyclerView is checked. The root is taken directly because
      // findChildViewById searches only below it.
      ConstraintLayout fragmentModelPurchasepurchaseConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.fragment_purchase_info_recycler_view;
      RecyclerView fragmentPurchaseInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPurchaseInfoRecyclerView == null) {
        break missingId;
      }

      return new FragmentPurchaseInfoBinding((ConstraintLayout) rootView,
          fragmentModelPurchasepurchaseConstraintLayout, fragmentPurchaseInfoRecyclerView);
    }
    // The only id that can reach this point is fragment_purchase_info_recycler_view, since it is
    // the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

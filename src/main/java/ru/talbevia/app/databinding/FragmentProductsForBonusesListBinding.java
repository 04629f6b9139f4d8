/*
 * Binds the fragment_products_for_bonuses_list layout, whose root is a SwipeRefreshLayout, to
 * typed fields for a balance text, an empty-state text and a RecyclerView. inflate creates the
 * tree and delegates to bind. bind checks three child ids in order and throws with the name of the
 * first absent one.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentProductsForBonusesListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView availableBonusesTextView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as the private rootView; bind sets both from rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentProductsForBonusesListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView availableBonusesTextView, @NonNull TextView emptyTextView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.availableBonusesTextView = availableBonusesTextView;
    this.emptyTextView = emptyTextView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsForBonusesListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsForBonusesListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_products_for_bonuses_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsForBonusesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if both this view and emptyTextView are absent, the message names
      // availableBonusesTextView.
      id = R.id.availableBonusesTextView;
      TextView availableBonusesTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableBonusesTextView == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, so swipeRefresh is filled by casting the root
      // itself rather than by a lookup. A root of another type throws ClassCastException here,
      // after the three lookups have passed.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentProductsForBonusesListBinding((SwipeRefreshLayout) rootView,
          availableBonusesTextView, emptyTextView, recyclerView, swipeRefresh);
    }
    // Reached only by break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the my-purchases list screen: a SwipeRefreshLayout root containing an empty-state text and
 * a RecyclerView. inflate builds the tree unattached, optionally adds it to the parent, then calls
 * bind, which finds the two children by id and throws NullPointerException naming the first one
 * missing. The swipeRefresh field is not looked up; it is the root view itself.
 */
package ru.talbevia.chips.databinding;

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

import ru.talbevia.chips.R;

/**
 * use {@link #inflate(LayoutInflater, ViewGroup, boolean)} для inflate layout.
 */
public final class FragmentMyPurchasesForChipsBinding implements ViewBinding {
  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Same object as rootView, published so callers can reach the refresh layout without getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  private final SwipeRefreshLayout rootView;

  private FragmentMyPurchasesForChipsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView emptyMessage, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPurchasesForChipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPurchasesForChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_purchases_for_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPurchasesForChipsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Only empty_message and recycler are searched; empty_message comes first, so it is the one
      // reported if both are missing.
      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root doubles as the refresh layout; a root of another type throws ClassCastException
      // at this cast before the constructor runs.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentMyPurchasesForChipsBinding((SwipeRefreshLayout) rootView, emptyMessage,
          recycler, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

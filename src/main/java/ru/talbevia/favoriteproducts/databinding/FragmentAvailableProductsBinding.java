/*
 * Gathers the views of the available-products screen into one object: inflate builds the view tree
 * from the layout resource and passes its root to bind. bind looks up each id under that root in a
 * fixed order and builds the binding only when every view is found. The empty-data area is wrapped
 * in its own LayoutEmptyDataBinding, so a missing text view inside it fails in that nested bind
 * instead. All fields are final and set once in the private constructor, so a binding keeps
 * referring to the views found when bind ran.
 */
package ru.talbevia.favoriteproducts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.talbevia.favoriteproducts.R;
import ru.talbevia.ui.view.CustomSearchView;

/**
 * View binding for R.layout.fragment_available_products. Its root is a ConstraintLayout, and
 * layoutEmptyData is a nested binding for an included layout.
 */
public final class FragmentAvailableProductsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows View to ConstraintLayout
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutEmptyDataBinding layoutEmptyData;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final View progressBackground;

  /**
   * A ConstraintLayout Group, so setting its visibility also sets the visibility of every view it
   * references in the layout.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final CustomSearchView search;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentAvailableProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyDataBinding layoutEmptyData, @NonNull RecyclerView products,
      @NonNull CircularProgressIndicator progress, @NonNull View progressBackground,
      @NonNull Group progressGroup, @NonNull CustomSearchView search,
      @NonNull FrameLayout searchContainer, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.layoutEmptyData = layoutEmptyData;
    this.products = products;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.progressGroup = progressGroup;
    this.search = search;
    this.searchContainer = searchContainer;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the XML root are not resolved against any container, so
    // callers who need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand, because inflating with attach set returns the
    // parent instead of the new root, and bind needs the root; attachToParent true with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_available_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableProductsBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookup, and its id is the one reported.
    int id;
    missingId: {
      id = R.id.layout_empty_data;
      View layoutEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyData == null) {
        break missingId;
      }
      // Bound at once, before the remaining lookups; if the included layout lacks its text view,
      // LayoutEmptyDataBinding.bind throws with that id and none of the lookups below run.
      LayoutEmptyDataBinding binding_layoutEmptyData = LayoutEmptyDataBinding.bind(layoutEmptyData);

      id = R.id.products;
      RecyclerView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_background;
      View progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.progress_group;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.search;
      CustomSearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_container;
      FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, only after all nine lookups have succeeded.
      return new FragmentAvailableProductsBinding((ConstraintLayout) rootView,
          binding_layoutEmptyData, products, progress, progressBackground, progressGroup, search,
          searchContainer, swipeRefresh, toolbar);
    }
    // Reached only through a break, with id still set to the lookup that failed; for example, if
    // products is found but progress is not, the message names the progress id in the
    // package:type/name form that Resources returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

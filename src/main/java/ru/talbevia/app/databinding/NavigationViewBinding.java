/*
 * Holds typed references to the views of the navigation_view layout, which is inflated straight
 * into a caller's ViewGroup instead of under a root of its own. inflate adds the layout's contents
 * to the given parent and then calls bind on that parent, so the parent itself becomes the
 * binding's root. bind looks up eleven child views by id, namely five image and text pairs plus a
 * Group. It throws, naming the first one it cannot find.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

/**
 * A view binding for the layout {@code navigation_view}. The binding requires a {@link
 * ViewGroup} parent.
 */
public final class NavigationViewBinding implements ViewBinding {

  /**
   * Root as given to bind; after inflate this is the caller's parent, not a view from the layout,
   * so it can also contain views the caller added.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView card;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final Group groupNavigation;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView moreTitle;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final ImageView purchases;

  @NonNull
  public final TextView purchasesTitle;

  @NonNull
  public final ImageView stock;

  @NonNull
  public final TextView stockTitle;

  private NavigationViewBinding(@NonNull View rootView, @NonNull ImageView card,
      @NonNull TextView cardTitle, @NonNull Group groupNavigation, @NonNull ImageView more,
      @NonNull TextView moreTitle, @NonNull ImageView profile, @NonNull TextView profileTitle,
      @NonNull ImageView purchases, @NonNull TextView purchasesTitle, @NonNull ImageView stock,
      @NonNull TextView stockTitle) {
    this.rootView = rootView;
    this.card = card;
    this.cardTitle = cardTitle;
    this.groupNavigation = groupNavigation;
    this.more = more;
    this.moreTitle = moreTitle;
    this.profile = profile;
    this.profileTitle = profileTitle;
    this.purchases = purchases;
    this.purchasesTitle = purchasesTitle;
    this.stock = stock;
    this.stockTitle = stockTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not checked at run time, so this explicit test fails at once with
    // the message parent rather than going on with no container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the inflated views to parent,
    // which is why bind then runs on parent and not on the returned view.
    inflater.inflate(R.layout.navigation_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NavigationViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in the order of the fields, and a break jumps past the return with id still set
    // to the id that failed.
    missingId: {
      id = R.id.card;
      ImageView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.group_navigation;
      Group groupNavigation = ViewBindings.findChildViewById(rootView, id);
      if (groupNavigation == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_title;
      TextView moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profile_title;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.purchases;
      ImageView purchases = ViewBindings.findChildViewById(rootView, id);
      if (purchases == null) {
        break missingId;
      }

      id = R.id.purchases_title;
      TextView purchasesTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchasesTitle == null) {
        break missingId;
      }

      id = R.id.stock;
      ImageView stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      id = R.id.stock_title;
      TextView stockTitle = ViewBindings.findChildViewById(rootView, id);
      if (stockTitle == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, so any view that holds these
      // children can serve as root.
      return new NavigationViewBinding(rootView, card, cardTitle, groupNavigation, more, moreTitle,
          profile, profileTitle, purchases, purchasesTitle, stock, stockTitle);
    }
    // Example: if card through purchases_title are all present but stock is absent, id still holds
    // R.id.stock and the message names id/stock; stock_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to five LinearLayouts of the fragment_more layout, whose root is cast to
 * NestedScrollView. The inflate overloads build that layout and pass its root to bind. bind looks
 * up each id below the root in alphabetical order of id name and stops at the first one it cannot
 * find. Only a complete set yields a binding; a gap raises a NullPointerException naming that id.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

/**
 * Fields are public final and set once by the private constructor, so callers read the views
 * straight off the binding after bind succeeds.
 */
public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout fragmentMoreAboutApp;

  @NonNull
  public final LinearLayout fragmentMoreCoupons;

  @NonNull
  public final LinearLayout fragmentMoreMessages;

  @NonNull
  public final LinearLayout fragmentMoreReview;

  @NonNull
  public final LinearLayout fragmentMoreShops;

  private FragmentMoreBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout fragmentMoreAboutApp, @NonNull LinearLayout fragmentMoreCoupons,
      @NonNull LinearLayout fragmentMoreMessages, @NonNull LinearLayout fragmentMoreReview,
      @NonNull LinearLayout fragmentMoreShops) {
    this.rootView = rootView;
    this.fragmentMoreAboutApp = fragmentMoreAboutApp;
    this.fragmentMoreCoupons = fragmentMoreCoupons;
    this.fragmentMoreMessages = fragmentMoreMessages;
    this.fragmentMoreReview = fragmentMoreReview;
    this.fragmentMoreShops = fragmentMoreShops;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView is called afterwards. Inflating with attach
    // set to true would return the parent instead of this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Example: if fragment_more_messages, fragment_more_review and fragment_more_shops are all
    // missing, the messages check breaks first. The exception then names fragment_more_messages,
    // and the later two are never looked up.
    missingId: {
      id = R.id.fragment_more_about_app;
      LinearLayout fragmentMoreAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreAboutApp == null) {
        break missingId;
      }

      id = R.id.fragment_more_coupons;
      LinearLayout fragmentMoreCoupons = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreCoupons == null) {
        break missingId;
      }

      id = R.id.fragment_more_messages;
      LinearLayout fragmentMoreMessages = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreMessages == null) {
        break missingId;
      }

      id = R.id.fragment_more_review;
      LinearLayout fragmentMoreReview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreReview == null) {
        break missingId;
      }

      id = R.id.fragment_more_shops;
      LinearLayout fragmentMoreShops = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreShops == null) {
        break missingId;
      }

      return new FragmentMoreBinding((NestedScrollView) rootView, fragmentMoreAboutApp,
          fragmentMoreCoupons, fragmentMoreMessages, fragmentMoreReview, fragmentMoreShops);
    }
    // getResourceName turns the numeric id kept from the failed lookup into its full resource
    // name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

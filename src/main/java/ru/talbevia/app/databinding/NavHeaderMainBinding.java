/*
 * Holds typed references to the views of the nav_header_main layout, so callers can reach them
 * without doing their own id lookups. Either inflate overload creates the layout and passes its
 * root to bind. bind finds seven child views by id, casts the root to ConstraintLayout and builds
 * the binding. A binding can also be made from an already inflated view by calling bind directly.
 * All fields are final and set once in the private constructor, so a binding always refers to one
 * fixed view tree.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.talbevia.app.R;

/**
 * A view binding for the layout {@code nav_header_main}
 */
public final class NavHeaderMainBinding implements ViewBinding {

  /**
   * Top view of the inflated layout and the value getRoot returns; every public field points at a
   * view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundImageLayout;

  @NonNull
  public final LinearLayout navHeaderClickArea;

  @NonNull
  public final ImageView navHeaderContactBackgroundImage;

  @NonNull
  public final TextView navHeaderContactBalance;

  @NonNull
  public final TextView navHeaderContactFullname;

  @NonNull
  public final CircleImageView navHeaderContactImage;

  @NonNull
  public final RelativeLayout top;

  private NavHeaderMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundImageLayout, @NonNull LinearLayout navHeaderClickArea,
      @NonNull ImageView navHeaderContactBackgroundImage,
      @NonNull TextView navHeaderContactBalance, @NonNull TextView navHeaderContactFullname,
      @NonNull CircleImageView navHeaderContactImage, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.backgroundImageLayout = backgroundImageLayout;
    this.navHeaderClickArea = navHeaderClickArea;
    this.navHeaderContactBackgroundImage = navHeaderContactBackgroundImage;
    this.navHeaderContactBalance = navHeaderContactBalance;
    this.navHeaderContactFullname = navHeaderContactFullname;
    this.navHeaderContactImage = navHeaderContactImage;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout parameters from a parent until
    // someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its type can supply layout parameters for the root, but attachToRoot
    // is false, so adding happens below only when asked. With attachToParent true a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // was not found, and the code after the block reports it.
    missingId: {
      id = R.id.backgroundImageLayout;
      ConstraintLayout backgroundImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageLayout == null) {
        break missingId;
      }

      id = R.id.nav_header_click_area;
      LinearLayout navHeaderClickArea = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderClickArea == null) {
        break missingId;
      }

      id = R.id.nav_header_contact_background_image;
      ImageView navHeaderContactBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderContactBackgroundImage == null) {
        break missingId;
      }

      id = R.id.nav_header_contact_balance;
      TextView navHeaderContactBalance = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderContactBalance == null) {
        break missingId;
      }

      id = R.id.nav_header_contact_fullname;
      TextView navHeaderContactFullname = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderContactFullname == null) {
        break missingId;
      }

      id = R.id.nav_header_contact_image;
      CircleImageView navHeaderContactImage = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderContactImage == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new NavHeaderMainBinding((ConstraintLayout) rootView, backgroundImageLayout,
          navHeaderClickArea, navHeaderContactBackgroundImage, navHeaderContactBalance,
          navHeaderContactFullname, navHeaderContactImage, top);
    }
    // getResourceName gives the full resource name rather than a bare number, so a missing top
    // view yields a message ending in id/top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_favorites layout, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind finds each required child by id and then passes them all to the private constructor; it can
 * also be called directly on a tree inflated elsewhere. The root must be a SwipeRefreshLayout, and
 * it is stored twice, as rootView and as swipeRefresh. All fields are final and set once, so the
 * layout needs a new binding each time it is inflated.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentFavoritesBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as swipeRefresh, because bind casts the root into
   * both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatButton chooseBtn;

  @NonNull
  public final CardView favoritesCardView;

  @NonNull
  public final ConstraintLayout favoritesConstraint;

  /**
   * A ConstraintLayout Group, so setting its visibility changes all the views it references
   * together; the same holds for the other two Group fields.
   */
  @NonNull
  public final Group favoritesDataGroup;

  @NonNull
  public final TextView favoritesDescription;

  @NonNull
  public final Group favoritesEmptyDataGroup;

  @NonNull
  public final TextView favoritesEmptyText;

  @NonNull
  public final ImageView favoritesImage;

  @NonNull
  public final CardView favoritesImageEmpty;

  @NonNull
  public final CardView favoritesImageEmptyCancel;

  @NonNull
  public final ImageView favoritesInfo;

  @NonNull
  public final TextView favoritesInfoText;

  @NonNull
  public final Group favoritesNoDataGroup;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageEmpty;

  /**
   * Not found by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView title;

  @NonNull
  public final ImageView titleEmpty;

  /**
   * Private, so every instance comes from bind, which checks that none of these views is missing
   * before calling it.
   */
  private FragmentFavoritesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatButton chooseBtn, @NonNull CardView favoritesCardView,
      @NonNull ConstraintLayout favoritesConstraint, @NonNull Group favoritesDataGroup,
      @NonNull TextView favoritesDescription, @NonNull Group favoritesEmptyDataGroup,
      @NonNull TextView favoritesEmptyText, @NonNull ImageView favoritesImage,
      @NonNull CardView favoritesImageEmpty, @NonNull CardView favoritesImageEmptyCancel,
      @NonNull ImageView favoritesInfo, @NonNull TextView favoritesInfoText,
      @NonNull Group favoritesNoDataGroup, @NonNull ImageView image, @NonNull ImageView imageEmpty,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ImageView title,
      @NonNull ImageView titleEmpty) {
    this.rootView = rootView;
    this.chooseBtn = chooseBtn;
    this.favoritesCardView = favoritesCardView;
    this.favoritesConstraint = favoritesConstraint;
    this.favoritesDataGroup = favoritesDataGroup;
    this.favoritesDescription = favoritesDescription;
    this.favoritesEmptyDataGroup = favoritesEmptyDataGroup;
    this.favoritesEmptyText = favoritesEmptyText;
    this.favoritesImage = favoritesImage;
    this.favoritesImageEmpty = favoritesImageEmpty;
    this.favoritesImageEmptyCancel = favoritesImageEmptyCancel;
    this.favoritesInfo = favoritesInfo;
    this.favoritesInfoText = favoritesInfoText;
    this.favoritesNoDataGroup = favoritesNoDataGroup;
    this.image = image;
    this.imageEmpty = imageEmpty;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.titleEmpty = titleEmpty;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it, while false keeps the
    // inflater from attaching it. Attaching happens below only on request, and then parent must
    // not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so on any null the break leaves id naming the
    // view that failed, and the code after the block reports it. Lookups run in a fixed order and
    // stop at the first missing view. Example: if favorites_description is absent, the four views
    // before it are found, id is left at R.id.favorites_description and nothing after it is
    // searched.
    missingId: {
      id = R.id.choose_btn;
      // findChildViewById searches below rootView, not rootView itself, which is why the root is
      // cast instead of looked up.
      AppCompatButton chooseBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseBtn == null) {
        break missingId;
      }

      id = R.id.favorites_card_view;
      CardView favoritesCardView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesCardView == null) {
        break missingId;
      }

      id = R.id.favorites_constraint;
      ConstraintLayout favoritesConstraint = ViewBindings.findChildViewById(rootView, id);
      if (favoritesConstraint == null) {
        break missingId;
      }

      id = R.id.favorites_data_group;
      Group favoritesDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (favoritesDataGroup == null) {
        break missingId;
      }

      id = R.id.favorites_description;
      TextView favoritesDescription = ViewBindings.findChildViewById(rootView, id);
      if (favoritesDescription == null) {
        break missingId;
      }

      id = R.id.favorites_empty_data_group;
      Group favoritesEmptyDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEmptyDataGroup == null) {
        break missingId;
      }

      id = R.id.favorites_empty_text;
      TextView favoritesEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (favoritesEmptyText == null) {
        break missingId;
      }

      id = R.id.favorites_image;
      ImageView favoritesImage = ViewBindings.findChildViewById(rootView, id);
      if (favoritesImage == null) {
        break missingId;
      }

      id = R.id.favorites_image_empty;
      CardView favoritesImageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (favoritesImageEmpty == null) {
        break missingId;
      }

      id = R.id.favorites_image_empty_cancel;
      CardView favoritesImageEmptyCancel = ViewBindings.findChildViewById(rootView, id);
      if (favoritesImageEmptyCancel == null) {
        break missingId;
      }

      id = R.id.favorites_info;
      ImageView favoritesInfo = ViewBindings.findChildViewById(rootView, id);
      if (favoritesInfo == null) {
        break missingId;
      }

      id = R.id.favorites_info_text;
      TextView favoritesInfoText = ViewBindings.findChildViewById(rootView, id);
      if (favoritesInfoText == null) {
        break missingId;
      }

      id = R.id.favorites_no_data_group;
      Group favoritesNoDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (favoritesNoDataGroup == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_empty;
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      // The root also fills the swipeRefresh field. A root of any other type fails here with a
      // ClassCastException rather than with the missing-view error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_empty;
      ImageView titleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (titleEmpty == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new FragmentFavoritesBinding((SwipeRefreshLayout) rootView, chooseBtn,
          favoritesCardView, favoritesConstraint, favoritesDataGroup, favoritesDescription,
          favoritesEmptyDataGroup, favoritesEmptyText, favoritesImage, favoritesImageEmpty,
          favoritesImageEmptyCancel, favoritesInfo, favoritesInfoText, favoritesNoDataGroup, image,
          imageEmpty, swipeRefresh, title, titleEmpty);
    }
    // getResourceName gives the full name in the package:type/entry form, so in the example above
    // the message ends with the package followed by :id/favorites_description.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view gets no partial binding; the caller receives this
    // exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

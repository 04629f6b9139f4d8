/*
 * Binds the fragment_bonus_program layout: a ConstraintLayout root holding two buttons, an image,
 * a circular progress indicator and a scroll view. inflate creates the tree and forwards it to
 * bind. bind looks up the five children by id in order and takes the root as
 * bonusProgramConstraintMain. It either returns a binding with every field set or throws a
 * NullPointerException naming the first absent id.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.talbevia.app.R;

public final class FragmentBonusProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bonusProgramBindCard;

  /**
   * Refers to the root, the same object as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout bonusProgramConstraintMain;

  @NonNull
  public final ImageView bonusProgramImage;

  /**
   * A Material CircularProgressIndicator. The view found at bonus_program_loading is assigned
   * straight to this type, so a view of another class there fails with ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator bonusProgramLoading;

  @NonNull
  public final Button bonusProgramReleaseCard;

  @NonNull
  public final ScrollView bonusProgramScroll;

  private FragmentBonusProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bonusProgramBindCard, @NonNull ConstraintLayout bonusProgramConstraintMain,
      @NonNull ImageView bonusProgramImage,
      @NonNull CircularProgressIndicator bonusProgramLoading,
      @NonNull Button bonusProgramReleaseCard, @NonNull ScrollView bonusProgramScroll) {
    this.rootView = rootView;
    this.bonusProgramBindCard = bonusProgramBindCard;
    this.bonusProgramConstraintMain = bonusProgramConstraintMain;
    this.bonusProgramImage = bonusProgramImage;
    this.bonusProgramLoading = bonusProgramLoading;
    this.bonusProgramReleaseCard = bonusProgramReleaseCard;
    this.bonusProgramScroll = bonusProgramScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only if attachToParent is true. That
   * path needs a non-null parent or addView throws.
   */
  @NonNull
  public static FragmentBonusProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bonus_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusProgramBinding bind(@NonNull View rootView) {
    // id is updated before every lookup. When a check breaks out of the block, it holds the id of
    // the view just found missing.
    int id;
    missingId: {
      id = R.id.bonus_program_bind_card;
      Button bonusProgramBindCard = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramBindCard == null) {
        break missingId;
      }

      // Taken from the root by cast rather than found by id, so no null check is needed.
      ConstraintLayout bonusProgramConstraintMain = (ConstraintLayout) rootView;

      id = R.id.bonus_program_image;
      ImageView bonusProgramImage = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramImage == null) {
        break missingId;
      }

      id = R.id.bonus_program_loading;
      CircularProgressIndicator bonusProgramLoading = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramLoading == null) {
        break missingId;
      }

      id = R.id.bonus_program_release_card;
      Button bonusProgramReleaseCard = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramReleaseCard == null) {
        break missingId;
      }

      id = R.id.bonus_program_scroll;
      ScrollView bonusProgramScroll = ViewBindings.findChildViewById(rootView, id);
      if (bonusProgramScroll == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new FragmentBonusProgramBinding((ConstraintLayout) rootView, bonusProgramBindCard,
          bonusProgramConstraintMain, bonusProgramImage, bonusProgramLoading,
          bonusProgramReleaseCard, bonusProgramScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

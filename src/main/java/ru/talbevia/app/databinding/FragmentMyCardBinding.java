/*
 * Gives typed access to 28 views of the fragment_my_card layout, whose root is cast to ScrollView:
 * text views, buttons, images, containers, two progress indicators, constraint Groups and
 * Guidelines. The inflate overloads build the layout and hand its root to bind. bind looks up
 * every id below the root in alphabetical order of id name and fails on the first one missing.
 * Nothing is constructed until all 28 lookups succeed, so a returned binding never holds a null
 * field. The private constructor takes the views by position, in the same order as the lookups.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import ru.talbevia.app.R;
import ru.talbevia.app.ui.fragment.main.card.mycard.progresstextview.ProgressTextView;

/**
 * Every field is final and set only in the constructor, so the set of views is fixed for the life
 * of the binding. Each call to bind or inflate produces a new binding rather than updating an old
 * one.
 */
public final class FragmentMyCardBinding implements ViewBinding {
  /**
   * The outermost view of the inflated tree; bind searched its descendants and getRoot hands it
   * back unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references. Changing this
   * field's visibility therefore changes all of those views together, and the same holds for
   * cardInfoGroup, groupWithoutPurchasesInfo and noCardGroup.
   */
  @NonNull
  public final Group addRealCardGroup;

  @NonNull
  public final TextView addRealCardTitle;

  @NonNull
  public final Group cardInfoGroup;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * A Guideline is a positioning aid that is never drawn, yet it is still a view in the tree, so
   * bind finds and requires it like the others. startGuideline works the same way.
   */
  @NonNull
  public final Guideline endGuideline;

  /**
   * Buttons are exposed as plain Button fields. The binding attaches no listeners, so any click
   * handling is set by the caller on these fields.
   */
  @NonNull
  public final Button fragmentCardAddRealCardButton;

  @NonNull
  public final ImageView fragmentCardBarcode;

  @NonNull
  public final ConstraintLayout fragmentCardBarcodeContainer;

  /**
   * ShapeableImageView is a Material ImageView that can be used anywhere an ImageView is expected;
   * imageBonuses has the same type.
   */
  @NonNull
  public final ShapeableImageView fragmentCardCardImage;

  @NonNull
  public final Button fragmentCardJoinLoyaltyProgram;

  @NonNull
  public final TextView fragmentMyCardAboutNextLevel;

  @NonNull
  public final TextView fragmentMyCardBonuses;

  @NonNull
  public final ConstraintLayout fragmentMyCardBonusesContainer;

  @NonNull
  public final TextView fragmentMyCardBonusesPrefix;

  @NonNull
  public final CardView fragmentMyCardCardData;

  @NonNull
  public final TextView fragmentMyCardCurrentMonthLevelTitle;

  @NonNull
  public final ProgressTextView fragmentMyCardEndValue;

  @NonNull
  public final ImageView fragmentMyCardInfoImage;

  @NonNull
  public final TextView fragmentMyCardNextMonthLevelTitle;

  @NonNull
  public final TextView fragmentMyCardNoCardMessage;

  @NonNull
  public final LinearProgressIndicator fragmentMyCardProgressBar;

  @NonNull
  public final ProgressTextView fragmentMyCardStartValue;

  @NonNull
  public final TextView fragmentMyCardYourLevelValue;

  @NonNull
  public final Group groupWithoutPurchasesInfo;

  @NonNull
  public final ShapeableImageView imageBonuses;

  @NonNull
  public final Group noCardGroup;

  /**
   * This is a CircularProgressIndicator and is separate from the LinearProgressIndicator in
   * fragmentMyCardProgressBar; both come from the Material library.
   */
  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Arguments are matched by position, and many share a type such as TextView or Group. Swapping
   * two of them in the call inside bind would still compile but would wire a field to the wrong
   * view. Keep this parameter list, the assignments and that call in the same order.
   */
  private FragmentMyCardBinding(@NonNull ScrollView rootView, @NonNull Group addRealCardGroup,
      @NonNull TextView addRealCardTitle, @NonNull Group cardInfoGroup,
      @NonNull ConstraintLayout contentContainer, @NonNull Guideline endGuideline,
      @NonNull Button fragmentCardAddRealCardButton, @NonNull ImageView fragmentCardBarcode,
      @NonNull ConstraintLayout fragmentCardBarcodeContainer,
      @NonNull ShapeableImageView fragmentCardCardImage,
      @NonNull Button fragmentCardJoinLoyaltyProgram,
      @NonNull TextView fragmentMyCardAboutNextLevel, @NonNull TextView fragmentMyCardBonuses,
      @NonNull ConstraintLayout fragmentMyCardBonusesContainer,
      @NonNull TextView fragmentMyCardBonusesPrefix, @NonNull CardView fragmentMyCardCardData,
      @NonNull TextView fragmentMyCardCurrentMonthLevelTitle,
      @NonNull ProgressTextView fragmentMyCardEndValue, @NonNull ImageView fragmentMyCardInfoImage,
      @NonNull TextView fragmentMyCardNextMonthLevelTitle,
      @NonNull TextView fragmentMyCardNoCardMessage,
      @NonNull LinearProgressIndicator fragmentMyCardProgressBar,
      @NonNull ProgressTextView fragmentMyCardStartValue,
      @NonNull TextView fragmentMyCardYourLevelValue, @NonNull Group groupWithoutPurchasesInfo,
      @NonNull ShapeableImageView imageBonuses, @NonNull Group noCardGroup,
      @NonNull CircularProgressIndicator progress, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.addRealCardGroup = addRealCardGroup;
    this.addRealCardTitle = addRealCardTitle;
    this.cardInfoGroup = cardInfoGroup;
    this.contentContainer = contentContainer;
    this.endGuideline = endGuideline;
    this.fragmentCardAddRealCardButton = fragmentCardAddRealCardButton;
    this.fragmentCardBarcode = fragmentCardBarcode;
    this.fragmentCardBarcodeContainer = fragmentCardBarcodeContainer;
    this.fragmentCardCardImage = fragmentCardCardImage;
    this.fragmentCardJoinLoyaltyProgram = fragmentCardJoinLoyaltyProgram;
    this.fragmentMyCardAboutNextLevel = fragmentMyCardAboutNextLevel;
    this.fragmentMyCardBonuses = fragmentMyCardBonuses;
    this.fragmentMyCardBonusesContainer = fragmentMyCardBonusesContainer;
    this.fragmentMyCardBonusesPrefix = fragmentMyCardBonusesPrefix;
    this.fragmentMyCardCardData = fragmentMyCardCardData;
    this.fragmentMyCardCurrentMonthLevelTitle = fragmentMyCardCurrentMonthLevelTitle;
    this.fragmentMyCardEndValue = fragmentMyCardEndValue;
    this.fragmentMyCardInfoImage = fragmentMyCardInfoImage;
    this.fragmentMyCardNextMonthLevelTitle = fragmentMyCardNextMonthLevelTitle;
    this.fragmentMyCardNoCardMessage = fragmentMyCardNoCardMessage;
    this.fragmentMyCardProgressBar = fragmentMyCardProgressBar;
    this.fragmentMyCardStartValue = fragmentMyCardStartValue;
    this.fragmentMyCardYourLevelValue = fragmentMyCardYourLevelValue;
    this.groupWithoutPurchasesInfo = groupWithoutPurchasesInfo;
    this.imageBonuses = imageBonuses;
    this.noCardGroup = noCardGroup;
    this.progress = progress;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps bind receiving the ScrollView root rather than the parent.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_my_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind is public, so a root already inflated from this layout elsewhere can be bound without
   * inflating it again.
   */
  @NonNull
  public static FragmentMyCardBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups stop at the first null, and that id is the one reported. Example: if end_guideline
    // and progress are both absent, the fifth lookup breaks and the message names end_guideline;
    // progress is never searched.
    missingId: {
      id = R.id.add_real_card_group;
      // findChildViewById searches the views below rootView, not rootView itself, so an id placed
      // only on the ScrollView would not be found and bind would throw.
      Group addRealCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (addRealCardGroup == null) {
        break missingId;
      }

      id = R.id.add_real_card_title;
      TextView addRealCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (addRealCardTitle == null) {
        break missingId;
      }

      id = R.id.card_info_group;
      Group cardInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoGroup == null) {
        break missingId;
      }

      id = R.id.content_container;
      // contentContainer is itself a parent of other views, but the search covers the whole
      // subtree below the root. Views nested at any depth are therefore found whether or not they
      // sit inside it.
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fragment_card_add_real_card_button;
      Button fragmentCardAddRealCardButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCardAddRealCardButton == null) {
        break missingId;
      }

      id = R.id.fragment_card_barcode;
      ImageView fragmentCardBarcode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCardBarcode == null) {
        break missingId;
      }

      id = R.id.fragment_card_barcode_container;
      ConstraintLayout fragmentCardBarcodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCardBarcodeContainer == null) {
        break missingId;
      }

      id = R.id.fragment_card_card_image;
      ShapeableImageView fragmentCardCardImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCardCardImage == null) {
        break missingId;
      }

      id = R.id.fragment_card_join_loyalty_program;
      Button fragmentCardJoinLoyaltyProgram = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCardJoinLoyaltyProgram == null) {
        break missingId;
      }

      id = R.id.fragment_my_card_about_next_level;
      TextView fragmentMyCardAboutNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyCardAboutNextLevel == null) {
        break missingId;
      }

      id = R.id.fragment_my_card_bonuses;
      TextView fragmentMyCardBonuses = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyCardBonuses == null) {
        break missingId;
      }

      id = R.id.fragment_my_card_bonuses_container;
      ConstraintLayout fragmentMyCardBonusesContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyCardBonusesContainer == null) {
        break missingId;
      }

      id = R.id.fragment_my_card_bonuses_prefix;
      TextView fragmentMyCardBonusesPrefix = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyCardBonusesPrefix == null) {
        break missingId;
      }

      id = R.id.fragment_my_card_card_data;
      CardView fragmentMyCardCardData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyCardCardData == null) {
        break missingId;
      }

      id = R.id.fragment_my_card_current_month_level_title;
      TextView fragmentMyCardCurrentMonthLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyCardCurrentMonthLevelTitle == null) {
        break missingId;
      }

      id = R.id.fragment_my_card_end_value;
      // An id that exists but holds a view of an incompatible type does not break out. The cast on
      // this assignment throws ClassCastException instead of the missing-view
      // NullPointerException.
      ProgressTextView fragmentMyCardEndValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyCardEndValue == null) {
        break missingId;
      }

      id = R.id.fragment_my_card_info_image;
      ImageView fragmentMyCardInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyCardInfoImage == null) {
        break missingId;
      }

      id = R.id.fragment_my_card_next_month_level_title;
      TextView fragmentMyCardNextMonthLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyCardNextMonthLevelTitle == null) {
        break missingId;
      }

      id = R.id.fragment_my_card_no_card_message;
      TextView fragmentMyCardNoCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyCardNoCardMessage == null) {
        break missingId;
      }

      id = R.id.fragment_my_card_progress_bar;
      LinearProgressIndicator fragmentMyCardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyCardProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_my_card_start_value;
      ProgressTextView fragmentMyCardStartValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyCardStartValue == null) {
        break missingId;
      }

      id = R.id.fragment_my_card_your_level_value;
      TextView fragmentMyCardYourLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyCardYourLevelValue == null) {
        break missingId;
      }

      id = R.id.group_without_purchases_info;
      Group groupWithoutPurchasesInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupWithoutPurchasesInfo == null) {
        break missingId;
      }

      id = R.id.image_bonuses;
      ShapeableImageView imageBonuses = ViewBindings.findChildViewById(rootView, id);
      if (imageBonuses == null) {
        break missingId;
      }

      id = R.id.no_card_group;
      Group noCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (noCardGroup == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after every lookup has passed; a layout whose root is
      // some other type throws ClassCastException here.
      return new FragmentMyCardBinding((ScrollView) rootView, addRealCardGroup, addRealCardTitle,
          cardInfoGroup, contentContainer, endGuideline, fragmentCardAddRealCardButton,
          fragmentCardBarcode, fragmentCardBarcodeContainer, fragmentCardCardImage,
          fragmentCardJoinLoyaltyProgram, fragmentMyCardAboutNextLevel, fragmentMyCardBonuses,
          fragmentMyCardBonusesContainer, fragmentMyCardBonusesPrefix, fragmentMyCardCardData,
          fragmentMyCardCurrentMonthLevelTitle, fragmentMyCardEndValue, fragmentMyCardInfoImage,
          fragmentMyCardNextMonthLevelTitle, fragmentMyCardNoCardMessage, fragmentMyCardProgressBar,
          fragmentMyCardStartValue, fragmentMyCardYourLevelValue, groupWithoutPurchasesInfo,
          imageBonuses, noCardGroup, progress, startGuideline);
    }
    // id still holds the value from the lookup that broke out, so the name looked up here is the
    // first missing view in alphabetical order.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views always surface as this NullPointerException, thrown before any binding object
    // exists, so no partly filled binding can reach a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

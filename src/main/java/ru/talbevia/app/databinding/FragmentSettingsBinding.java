/*
 * Binds the fragment_settings layout to typed, non-null view references. The inflate overloads
 * inflate the layout and pass the root to bind, which callers may also use directly on a view
 * inflated elsewhere. bind looks up all nineteen child views by id in a fixed order and stops at
 * the first one that is missing, throwing with that id's resource name. Only after every lookup
 * succeeds is the root cast to ScrollView and the binding built, so a missing child is always
 * reported before a wrong root type would be.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Exposed through getRoot; unlike some other bindings, no public field refers to the root.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is assigned exactly once in the constructor and is non-null for the life of
   * the binding.
   */
  @NonNull
  public final Button changePasswordBtn;

  @NonNull
  public final SwitchCompat clubsSwitcher;

  @NonNull
  public final SwitchCompat collectionsSwitcher;

  @NonNull
  public final TextView emailNotificationLabel;

  @NonNull
  public final SwitchCompat emailNotificationSwitcher;

  @NonNull
  public final TextView loyaltyText;

  @NonNull
  public final SwitchCompat masterClassSwitcher;

  @NonNull
  public final SwitchCompat pushSwitcher;

  @NonNull
  public final SwitchCompat recipesSwitcher;

  @NonNull
  public final SwitchCompat smsSwitcher;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id and only the View API
   * is available on it.
   */
  @NonNull
  public final View someSeparateLine;

  @NonNull
  public final TextView tvClubs;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvMasterClass;

  @NonNull
  public final TextView tvPushNotice;

  @NonNull
  public final TextView tvRecipes;

  @NonNull
  public final TextView tvSentence;

  @NonNull
  public final TextView tvSmsNotice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and supplies all nineteen children plus the root.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull Button changePasswordBtn,
      @NonNull SwitchCompat clubsSwitcher, @NonNull SwitchCompat collectionsSwitcher,
      @NonNull TextView emailNotificationLabel, @NonNull SwitchCompat emailNotificationSwitcher,
      @NonNull TextView loyaltyText, @NonNull SwitchCompat masterClassSwitcher,
      @NonNull SwitchCompat pushSwitcher, @NonNull SwitchCompat recipesSwitcher,
      @NonNull SwitchCompat smsSwitcher, @NonNull View someSeparateLine, @NonNull TextView tvClubs,
      @NonNull TextView tvCollection, @NonNull TextView tvMasterClass,
      @NonNull TextView tvPushNotice, @NonNull TextView tvRecipes, @NonNull TextView tvSentence,
      @NonNull TextView tvSmsNotice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.changePasswordBtn = changePasswordBtn;
    this.clubsSwitcher = clubsSwitcher;
    this.collectionsSwitcher = collectionsSwitcher;
    this.emailNotificationLabel = emailNotificationLabel;
    this.emailNotificationSwitcher = emailNotificationSwitcher;
    this.loyaltyText = loyaltyText;
    this.masterClassSwitcher = masterClassSwitcher;
    this.pushSwitcher = pushSwitcher;
    this.recipesSwitcher = recipesSwitcher;
    this.smsSwitcher = smsSwitcher;
    this.someSeparateLine = someSeparateLine;
    this.tvClubs = tvClubs;
    this.tvCollection = tvCollection;
    this.tvMasterClass = tvMasterClass;
    this.tvPushNotice = tvPushNotice;
    this.tvRecipes = tvRecipes;
    this.tvSentence = tvSentence;
    this.tvSmsNotice = tvSmsNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root carries no parent-derived layout parameters and stays
   * detached.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, which receives the root through addView.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants attaching, so the return value is the
    // layout root that bind expects rather than the parent; the parent, if given, still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Always set just before a lookup, so when the labelled block is left early it holds the
    // missing view's id.
    int id;
    // Lookups run in the order written; if, for example, both push_switcher and tv_title are
    // absent, only push_switcher is reported because the block exits at the first null.
    missingId: {
      id = R.id.change_password_btn;
      // The generic result is cast to the declared local type, so a view of an incompatible class
      // under an id throws ClassCastException here instead of yielding null.
      Button changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      id = R.id.clubs_switcher;
      SwitchCompat clubsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (clubsSwitcher == null) {
        break missingId;
      }

      id = R.id.collections_switcher;
      SwitchCompat collectionsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (collectionsSwitcher == null) {
        break missingId;
      }

      // This id and a few others below are written in camelCase in the layout while most use
      // snake_case; the field names match either way, for example change_password_btn becomes
      // changePasswordBtn and emailNotificationLabel stays as it is.
      id = R.id.emailNotificationLabel;
      TextView emailNotificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationLabel == null) {
        break missingId;
      }

      id = R.id.emailNotificationSwitcher;
      SwitchCompat emailNotificationSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationSwitcher == null) {
        break missingId;
      }

      id = R.id.loyaltyText;
      TextView loyaltyText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyText == null) {
        break missingId;
      }

      id = R.id.master_class_switcher;
      SwitchCompat masterClassSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (masterClassSwitcher == null) {
        break missingId;
      }

      id = R.id.push_switcher;
      SwitchCompat pushSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitcher == null) {
        break missingId;
      }

      id = R.id.recipes_switcher;
      SwitchCompat recipesSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (recipesSwitcher == null) {
        break missingId;
      }

      id = R.id.sms_switcher;
      SwitchCompat smsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (smsSwitcher == null) {
        break missingId;
      }

      id = R.id.some_separate_line;
      View someSeparateLine = ViewBindings.findChildViewById(rootView, id);
      if (someSeparateLine == null) {
        break missingId;
      }

      id = R.id.tv_clubs;
      TextView tvClubs = ViewBindings.findChildViewById(rootView, id);
      if (tvClubs == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_master_class;
      TextView tvMasterClass = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterClass == null) {
        break missingId;
      }

      id = R.id.tv_push_notice;
      TextView tvPushNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvPushNotice == null) {
        break missingId;
      }

      id = R.id.tv_recipes;
      TextView tvRecipes = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipes == null) {
        break missingId;
      }

      id = R.id.tv_sentence;
      TextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
        break missingId;
      }

      id = R.id.tv_sms_notice;
      TextView tvSmsNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsNotice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all nineteen lookups; a root that is not a
      // ScrollView therefore fails with ClassCastException rather than the missing-view error.
      return new FragmentSettingsBinding((ScrollView) rootView, changePasswordBtn, clubsSwitcher,
          collectionsSwitcher, emailNotificationLabel, emailNotificationSwitcher, loyaltyText,
          masterClassSwitcher, pushSwitcher, recipesSwitcher, smsSwitcher, someSeparateLine,
          tvClubs, tvCollection, tvMasterClass, tvPushNotice, tvRecipes, tvSentence, tvSmsNotice,
          tvTitle);
    }
    // Maps the numeric id back to its full resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

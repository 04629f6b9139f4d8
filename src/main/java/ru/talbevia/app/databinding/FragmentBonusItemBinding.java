/*
 * Binds one bonus row layout, fragment_bonus_item. Its ConstraintLayout root holds text views for
 * the company, date, active and spent amounts, burn date and check number, plus two Group views
 * and three Guideline views. Callers either inflate the layout through inflate, which then calls
 * bind, or call bind on an existing view. bind resolves all fifteen children by id and builds the
 * binding only when every one is present. On any absent child it throws a NullPointerException
 * naming that child's resource id, so the public fields are never null on a returned object.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentBonusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are zero-size helper views, but they are still required here. Removing one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView companyName;

  /**
   * Refers to the same ConstraintLayout as rootView. bind fills it by casting the root, not by an
   * id lookup, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout constraintRecycler;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView fragmentBonusActive;

  @NonNull
  public final TextView fragmentBonusActiveValue;

  @NonNull
  public final TextView fragmentBonusBurnDate;

  /**
   * A ConstraintLayout Group, whose visibility ConstraintLayout applies to every view the Group
   * lists in the layout.
   */
  @NonNull
  public final Group fragmentBonusBurnDateGroup;

  @NonNull
  public final TextView fragmentBonusBurnDateValue;

  @NonNull
  public final TextView fragmentBonusCheckNumber;

  @NonNull
  public final Group fragmentBonusCheckNumberGroup;

  @NonNull
  public final TextView fragmentBonusCheckNumberValue;

  @NonNull
  public final TextView fragmentBonusDate;

  @NonNull
  public final TextView fragmentBonusSpent;

  @NonNull
  public final TextView fragmentBonusSpentValue;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Only stores references; all checks happen in bind, its sole caller since the constructor is
   * private.
   */
  private FragmentBonusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull TextView companyName,
      @NonNull ConstraintLayout constraintRecycler, @NonNull Guideline endGuideline,
      @NonNull TextView fragmentBonusActive, @NonNull TextView fragmentBonusActiveValue,
      @NonNull TextView fragmentBonusBurnDate, @NonNull Group fragmentBonusBurnDateGroup,
      @NonNull TextView fragmentBonusBurnDateValue, @NonNull TextView fragmentBonusCheckNumber,
      @NonNull Group fragmentBonusCheckNumberGroup,
      @NonNull TextView fragmentBonusCheckNumberValue, @NonNull TextView fragmentBonusDate,
      @NonNull TextView fragmentBonusSpent, @NonNull TextView fragmentBonusSpentValue,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.companyName = companyName;
    this.constraintRecycler = constraintRecycler;
    this.endGuideline = endGuideline;
    this.fragmentBonusActive = fragmentBonusActive;
    this.fragmentBonusActiveValue = fragmentBonusActiveValue;
    this.fragmentBonusBurnDate = fragmentBonusBurnDate;
    this.fragmentBonusBurnDateGroup = fragmentBonusBurnDateGroup;
    this.fragmentBonusBurnDateValue = fragmentBonusBurnDateValue;
    this.fragmentBonusCheckNumber = fragmentBonusCheckNumber;
    this.fragmentBonusCheckNumberGroup = fragmentBonusCheckNumberGroup;
    this.fragmentBonusCheckNumberValue = fragmentBonusCheckNumberValue;
    this.fragmentBonusDate = fragmentBonusDate;
    this.fragmentBonusSpent = fragmentBonusSpent;
    this.fragmentBonusSpentValue = fragmentBonusSpentValue;
    this.startGuideline = startGuideline;
  }

  /**
   * Returns the ConstraintLayout that bind received. The caller must place it in the hierarchy
   * when it was inflated without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attach; the row is returned detached.
   */
  @NonNull
  public static FragmentBonusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false even when asked to attach, then adds the root itself. With
   * attachToParent true, a null parent throws at addView.
   */
  @NonNull
  public static FragmentBonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bonus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusItemBinding bind(@NonNull View rootView) {
    // id tracks the last id tried so the throw after the block can name it. Each failed check
    // breaks out of the labeled block straight to that throw.
    int id;
    missingId: {
      // The order of checks matches field order. With several views missing, only the first is
      // named, here bottom_guideline.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      // No lookup for this one: the root view itself is this layout, so the cast is the binding.
      ConstraintLayout constraintRecycler = (ConstraintLayout) rootView;

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fragment_bonus_active;
      TextView fragmentBonusActive = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBonusActive == null) {
        break missingId;
      }

      id = R.id.fragment_bonus_active_value;
      TextView fragmentBonusActiveValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBonusActiveValue == null) {
        break missingId;
      }

      id = R.id.fragment_bonus_burn_date;
      TextView fragmentBonusBurnDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBonusBurnDate == null) {
        break missingId;
      }

      id = R.id.fragment_bonus_burn_date_group;
      Group fragmentBonusBurnDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBonusBurnDateGroup == null) {
        break missingId;
      }

      id = R.id.fragment_bonus_burn_date_value;
      TextView fragmentBonusBurnDateValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBonusBurnDateValue == null) {
        break missingId;
      }

      id = R.id.fragment_bonus_check_number;
      TextView fragmentBonusCheckNumber = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBonusCheckNumber == null) {
        break missingId;
      }

      id = R.id.fragment_bonus_check_number_group;
      Group fragmentBonusCheckNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBonusCheckNumberGroup == null) {
        break missingId;
      }

      id = R.id.fragment_bonus_check_number_value;
      TextView fragmentBonusCheckNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBonusCheckNumberValue == null) {
        break missingId;
      }

      id = R.id.fragment_bonus_date;
      TextView fragmentBonusDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBonusDate == null) {
        break missingId;
      }

      id = R.id.fragment_bonus_spent;
      TextView fragmentBonusSpent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBonusSpent == null) {
        break missingId;
      }

      id = R.id.fragment_bonus_spent_value;
      TextView fragmentBonusSpentValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBonusSpentValue == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so both fields end up as the same object.
      return new FragmentBonusItemBinding((ConstraintLayout) rootView, bottomGuideline, companyName,
          constraintRecycler, endGuideline, fragmentBonusActive, fragmentBonusActiveValue,
          fragmentBonusBurnDate, fragmentBonusBurnDateGroup, fragmentBonusBurnDateValue,
          fragmentBonusCheckNumber, fragmentBonusCheckNumberGroup, fragmentBonusCheckNumberValue,
          fragmentBonusDate, fragmentBonusSpent, fragmentBonusSpentValue, startGuideline);
    }
    // getResourceName yields a full name of the form package:id/entry. For example, it ends in
    // id/fragment_bonus_spent_value when that text view is the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final access to the twenty child views of R.layout.fragment_registration: ten
 * EditTexts, three TextViews, two CheckBoxes, a SwitchCompat, a Button, a toolbar and two
 * guidelines. The inflate overloads create the tree and pass its root to bind, which looks each
 * child up in the order the fields are declared. bind is the only caller of the private
 * constructor, so a binding exists only once all twenty views were found, and its fields stay tied
 * to that one tree. A missing view ends in an exception that names it.
 */
package ru.talbevia.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.talbevia.auth.R;

public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView fragmentRegistrationAccountTitle;

  @NonNull
  public final EditText fragmentRegistrationCard;

  /**
   * The layout must put a SwitchCompat or a subclass under this id. The lookup result is cast to
   * the declared type, so a platform Switch here makes bind fail with ClassCastException.
   */
  @NonNull
  public final SwitchCompat fragmentRegistrationCardSwitch;

  @NonNull
  public final TextView fragmentRegistrationCardSwitchText;

  @NonNull
  public final EditText fragmentRegistrationDate;

  @NonNull
  public final EditText fragmentRegistrationEmail;

  @NonNull
  public final EditText fragmentRegistrationFirstname;

  @NonNull
  public final EditText fragmentRegistrationGenderPicker;

  @NonNull
  public final EditText fragmentRegistrationLastname;

  @NonNull
  public final CheckBox fragmentRegistrationLoyaltyProgram;

  @NonNull
  public final EditText fragmentRegistrationMiddleName;

  @NonNull
  public final EditText fragmentRegistrationPassword;

  @NonNull
  public final CheckBox fragmentRegistrationPersonalData;

  @NonNull
  public final TextView fragmentRegistrationPersonalDataTitle;

  @NonNull
  public final EditText fragmentRegistrationPhone;

  @NonNull
  public final Button fragmentRegistrationReg;

  @NonNull
  public final EditText fragmentRegistrationRepassword;

  @NonNull
  public final MaterialToolbar fragmentRegistrationToolbar;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Parameters follow field order and are stored unchanged. Many of them are EditTexts, so the
   * call in bind must keep the same positions: a swapped pair of EditTexts would still compile and
   * bind the wrong views.
   */
  private FragmentRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull TextView fragmentRegistrationAccountTitle,
      @NonNull EditText fragmentRegistrationCard,
      @NonNull SwitchCompat fragmentRegistrationCardSwitch,
      @NonNull TextView fragmentRegistrationCardSwitchText,
      @NonNull EditText fragmentRegistrationDate, @NonNull EditText fragmentRegistrationEmail,
      @NonNull EditText fragmentRegistrationFirstname,
      @NonNull EditText fragmentRegistrationGenderPicker,
      @NonNull EditText fragmentRegistrationLastname,
      @NonNull CheckBox fragmentRegistrationLoyaltyProgram,
      @NonNull EditText fragmentRegistrationMiddleName,
      @NonNull EditText fragmentRegistrationPassword,
      @NonNull CheckBox fragmentRegistrationPersonalData,
      @NonNull TextView fragmentRegistrationPersonalDataTitle,
      @NonNull EditText fragmentRegistrationPhone, @NonNull Button fragmentRegistrationReg,
      @NonNull EditText fragmentRegistrationRepassword,
      @NonNull MaterialToolbar fragmentRegistrationToolbar, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.fragmentRegistrationAccountTitle = fragmentRegistrationAccountTitle;
    this.fragmentRegistrationCard = fragmentRegistrationCard;
    this.fragmentRegistrationCardSwitch = fragmentRegistrationCardSwitch;
    this.fragmentRegistrationCardSwitchText = fragmentRegistrationCardSwitchText;
    this.fragmentRegistrationDate = fragmentRegistrationDate;
    this.fragmentRegistrationEmail = fragmentRegistrationEmail;
    this.fragmentRegistrationFirstname = fragmentRegistrationFirstname;
    this.fragmentRegistrationGenderPicker = fragmentRegistrationGenderPicker;
    this.fragmentRegistrationLastname = fragmentRegistrationLastname;
    this.fragmentRegistrationLoyaltyProgram = fragmentRegistrationLoyaltyProgram;
    this.fragmentRegistrationMiddleName = fragmentRegistrationMiddleName;
    this.fragmentRegistrationPassword = fragmentRegistrationPassword;
    this.fragmentRegistrationPersonalData = fragmentRegistrationPersonalData;
    this.fragmentRegistrationPersonalDataTitle = fragmentRegistrationPersonalDataTitle;
    this.fragmentRegistrationPhone = fragmentRegistrationPhone;
    this.fragmentRegistrationReg = fragmentRegistrationReg;
    this.fragmentRegistrationRepassword = fragmentRegistrationRepassword;
    this.fragmentRegistrationToolbar = fragmentRegistrationToolbar;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, already cast, so callers can use ConstraintLayout methods on
    // it without casting again.
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without a container's layout params; the caller
    // places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater fit the root's layout params to it without
    // attaching. bind then gets the layout's own root rather than the parent that inflating with
    // true would return.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    // Attaching needs a non-null parent. The one-argument overload always passes false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Any null result leaves the block at once, which skips the remaining lookups and the
    // constructor call, so later views are not even searched.
    missingId: {
      // The guideline ids carry no layout prefix and are the same R.id entries the phone-check and
      // password-step bindings use, so this layout must declare both itself.
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fragment_registration_account_title;
      TextView fragmentRegistrationAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationAccountTitle == null) {
        break missingId;
      }

      id = R.id.fragment_registration_card;
      // Each result is cast to its variable's type, so the view under an id must match it. A plain
      // TextView placed where an EditText is expected throws ClassCastException rather than
      // reaching the null check.
      EditText fragmentRegistrationCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationCard == null) {
        break missingId;
      }

      id = R.id.fragment_registration_card_switch;
      SwitchCompat fragmentRegistrationCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationCardSwitch == null) {
        break missingId;
      }

      id = R.id.fragment_registration_card_switch_text;
      TextView fragmentRegistrationCardSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationCardSwitchText == null) {
        break missingId;
      }

      id = R.id.fragment_registration_date;
      EditText fragmentRegistrationDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationDate == null) {
        break missingId;
      }

      id = R.id.fragment_registration_email;
      EditText fragmentRegistrationEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationEmail == null) {
        break missingId;
      }

      id = R.id.fragment_registration_firstname;
      EditText fragmentRegistrationFirstname = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationFirstname == null) {
        break missingId;
      }

      id = R.id.fragment_registration_gender_picker;
      EditText fragmentRegistrationGenderPicker = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationGenderPicker == null) {
        break missingId;
      }

      id = R.id.fragment_registration_lastname;
      EditText fragmentRegistrationLastname = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationLastname == null) {
        break missingId;
      }

      id = R.id.fragment_registration_loyalty_program;
      // Both check boxes are required views even though nothing here reads their state; removing
      // either from the layout makes every bind call throw.
      CheckBox fragmentRegistrationLoyaltyProgram = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationLoyaltyProgram == null) {
        break missingId;
      }

      id = R.id.fragment_registration_middle_name;
      EditText fragmentRegistrationMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationMiddleName == null) {
        break missingId;
      }

      id = R.id.fragment_registration_password;
      EditText fragmentRegistrationPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationPassword == null) {
        break missingId;
      }

      id = R.id.fragment_registration_personal_data;
      CheckBox fragmentRegistrationPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationPersonalData == null) {
        break missingId;
      }

      id = R.id.fragment_registration_personal_data_title;
      TextView fragmentRegistrationPersonalDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationPersonalDataTitle == null) {
        break missingId;
      }

      id = R.id.fragment_registration_phone;
      EditText fragmentRegistrationPhone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationPhone == null) {
        break missingId;
      }

      id = R.id.fragment_registration_reg;
      Button fragmentRegistrationReg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationReg == null) {
        break missingId;
      }

      id = R.id.fragment_registration_repassword;
      EditText fragmentRegistrationRepassword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationRepassword == null) {
        break missingId;
      }

      id = R.id.fragment_registration_toolbar;
      MaterialToolbar fragmentRegistrationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationToolbar == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // This line runs only after all twenty views were found. The cast requires a
      // ConstraintLayout root, and the arguments must stay in constructor order.
      return new FragmentRegistrationBinding((ConstraintLayout) rootView, endGuideline,
          fragmentRegistrationAccountTitle, fragmentRegistrationCard, fragmentRegistrationCardSwitch,
          fragmentRegistrationCardSwitchText, fragmentRegistrationDate, fragmentRegistrationEmail,
          fragmentRegistrationFirstname, fragmentRegistrationGenderPicker,
          fragmentRegistrationLastname, fragmentRegistrationLoyaltyProgram,
          fragmentRegistrationMiddleName, fragmentRegistrationPassword,
          fragmentRegistrationPersonalData, fragmentRegistrationPersonalDataTitle,
          fragmentRegistrationPhone, fragmentRegistrationReg, fragmentRegistrationRepassword,
          fragmentRegistrationToolbar, startGuideline);
    }
    // id still holds the id of the failed lookup. Example: if only
    // fragment_registration_repassword were missing, seventeen lookups succeed and the break fires
    // with id set to R.id.fragment_registration_repassword. The toolbar and start guideline are
    // never searched, and getResourceName gives the entry's full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the missing view's name. Only the
    // first missing view is named, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the profile screen layout, whose root is a SwipeRefreshLayout, to nineteen typed view
 * fields. inflate builds the view tree and passes the root to bind. bind finds eighteen views
 * below the root by id, one at a time, and stops at the first one absent. The root itself fills
 * the twentieth slot as swipeRefresh. Every field is final and set once by the private
 * constructor, so a binding always reflects the tree it was made from.
 */
package ru.talbevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.profile.R;

public final class FragmentMyProfileBinding implements ViewBinding {
  /**
   * Holds the same object as swipeRefresh, because bind passes the root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final View birthdateSeparator;

  @NonNull
  public final TextView birthdateTitle;

  @NonNull
  public final TextView birthdateValue;

  @NonNull
  public final Button changePassword;

  @NonNull
  public final ImageView changePhone;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final View emailSeparator;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextView emailValue;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Button exit;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final View phoneSeparator;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final TextView points;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Not looked up by id: this is the layout root itself, cast in bind.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so instances come only from bind, which has already checked that each looked-up view
   * is non-null.
   */
  private FragmentMyProfileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull View birthdateSeparator, @NonNull TextView birthdateTitle,
      @NonNull TextView birthdateValue, @NonNull Button changePassword,
      @NonNull ImageView changePhone, @NonNull ConstraintLayout cl, @NonNull TextView deleteAccount,
      @NonNull View emailSeparator, @NonNull TextView emailTitle, @NonNull TextView emailValue,
      @NonNull Guideline endGuideline, @NonNull Button exit, @NonNull TextView fullName,
      @NonNull View phoneSeparator, @NonNull TextView phoneTitle, @NonNull TextView phoneValue,
      @NonNull TextView points, @NonNull Guideline startGuideline,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.birthdateSeparator = birthdateSeparator;
    this.birthdateTitle = birthdateTitle;
    this.birthdateValue = birthdateValue;
    this.changePassword = changePassword;
    this.changePhone = changePhone;
    this.cl = cl;
    this.deleteAccount = deleteAccount;
    this.emailSeparator = emailSeparator;
    this.emailTitle = emailTitle;
    this.emailValue = emailValue;
    this.endGuideline = endGuideline;
    this.exit = exit;
    this.fullName = fullName;
    this.phoneSeparator = phoneSeparator;
    this.phoneTitle = phoneTitle;
    this.phoneValue = phoneValue;
    this.points = points;
    this.startGuideline = startGuideline;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower SwipeRefreshLayout return type, so callers get
   * the refresh layout without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToRoot is false so the call returns the
    // layout root that bind expects. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Eighteen lookups run in the order below, and the first null breaks out. So when several
    // views are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.birthdate_separator;
      // The separators are typed as plain View, so any view class under these ids is accepted. The
      // typed lookups below assign the generic result to TextView, Button, ImageView,
      // ConstraintLayout or Guideline variables, so a view of another class under one of those ids
      // throws ClassCastException at that assignment.
      View birthdateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (birthdateSeparator == null) {
        break missingId;
      }

      id = R.id.birthdate_title;
      TextView birthdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthdateTitle == null) {
        break missingId;
      }

      id = R.id.birthdate_value;
      TextView birthdateValue = ViewBindings.findChildViewById(rootView, id);
      if (birthdateValue == null) {
        break missingId;
      }

      id = R.id.change_password;
      Button changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.change_phone;
      ImageView changePhone = ViewBindings.findChildViewById(rootView, id);
      if (changePhone == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.delete_account;
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.email_separator;
      View emailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (emailSeparator == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.email_value;
      TextView emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.full_name;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.phone_separator;
      View phoneSeparator = ViewBindings.findChildViewById(rootView, id);
      if (phoneSeparator == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Since the root is the SwipeRefreshLayout, it is cast rather than searched for. This cast
      // runs only after all eighteen lookups succeed, and throws ClassCastException if the root is
      // another type.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // rootView and swipeRefresh receive the same object, so getRoot and the swipeRefresh field
      // refer to one view.
      return new FragmentMyProfileBinding((SwipeRefreshLayout) rootView, birthdateSeparator,
          birthdateTitle, birthdateValue, changePassword, changePhone, cl, deleteAccount,
          emailSeparator, emailTitle, emailValue, endGuideline, exit, fullName, phoneSeparator,
          phoneTitle, phoneValue, points, startGuideline, swipeRefresh);
    }
    // Worked case: if both points and startGuideline are absent, id was set to R.id.points when
    // the break fired, so only points is named, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the change-profile layout, a ScrollView root with thirteen required children: two
 * ConstraintLayout groups, two guidelines, six text inputs (date, email, first name, gender, last
 * name and middle name), a title, a circular progress indicator and a plain background view.
 * Callers either inflate the layout through an inflate overload or pass an existing root to bind.
 * In both cases bind resolves every child by id, in alphabetical order of the id names, and
 * returns a binding only if all thirteen are present. Fields are final, so a binding always refers
 * to the views found at bind time.
 */
package ru.talbevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.talbevia.profile.R;

public final class FragmentChangeProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling this
   * one shows or hides those views together.
   */
  @NonNull
  public final Group dataGroupChangeProfile;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final EditText fragmentChangeProfileDate;

  @NonNull
  public final EditText fragmentChangeProfileEmail;

  @NonNull
  public final EditText fragmentChangeProfileFirstname;

  @NonNull
  public final EditText fragmentChangeProfileGender;

  @NonNull
  public final EditText fragmentChangeProfileLastname;

  @NonNull
  public final EditText fragmentChangeProfileMiddleName;

  @NonNull
  public final TextView personalDataTitle;

  /**
   * Bound as CircularProgressIndicator, so the layout element with this id must be that type or a
   * subclass; any other type fails with ClassCastException during bind.
   */
  @NonNull
  public final CircularProgressIndicator progress;

  /**
   * Held as a plain View, so any view type in the layout satisfies it.
   */
  @NonNull
  public final View progressBackground;

  @NonNull
  public final Group progressGroupChangeProfile;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Fourteen parameters, including six consecutive EditTexts; their order must match the call in
   * bind, because a swap would compile and silently attach the wrong views.
   */
  private FragmentChangeProfileBinding(@NonNull ScrollView rootView,
      @NonNull Group dataGroupChangeProfile, @NonNull Guideline endGuideline,
      @NonNull EditText fragmentChangeProfileDate, @NonNull EditText fragmentChangeProfileEmail,
      @NonNull EditText fragmentChangeProfileFirstname,
      @NonNull EditText fragmentChangeProfileGender,
      @NonNull EditText fragmentChangeProfileLastname,
      @NonNull EditText fragmentChangeProfileMiddleName, @NonNull TextView personalDataTitle,
      @NonNull CircularProgressIndicator progress, @NonNull View progressBackground,
      @NonNull Group progressGroupChangeProfile, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.dataGroupChangeProfile = dataGroupChangeProfile;
    this.endGuideline = endGuideline;
    this.fragmentChangeProfileDate = fragmentChangeProfileDate;
    this.fragmentChangeProfileEmail = fragmentChangeProfileEmail;
    this.fragmentChangeProfileFirstname = fragmentChangeProfileFirstname;
    this.fragmentChangeProfileGender = fragmentChangeProfileGender;
    this.fragmentChangeProfileLastname = fragmentChangeProfileLastname;
    this.fragmentChangeProfileMiddleName = fragmentChangeProfileMiddleName;
    this.personalDataTitle = personalDataTitle;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.progressGroupChangeProfile = progressGroupChangeProfile;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, which bind needs; when
    // attachToParent is true the view is added to parent afterwards, and a null parent then
    // throws.
    View root = inflater.inflate(R.layout.fragment_change_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentChangeProfileBinding.bind(root);
  }

  @NonNull
  public static FragmentChangeProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Thirteen lookups, each setting id before the search so that the break carries the failing id
    // out. For example, with fragment_change_profile_gender and start_guideline both absent, only
    // the gender id is reported, since it comes first.
    missingId: {
      id = R.id.data_group_change_profile;
      Group dataGroupChangeProfile = ViewBindings.findChildViewById(rootView, id);
      if (dataGroupChangeProfile == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fragment_change_profile_date;
      EditText fragmentChangeProfileDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangeProfileDate == null) {
        break missingId;
      }

      id = R.id.fragment_change_profile_email;
      EditText fragmentChangeProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangeProfileEmail == null) {
        break missingId;
      }

      id = R.id.fragment_change_profile_firstname;
      EditText fragmentChangeProfileFirstname = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangeProfileFirstname == null) {
        break missingId;
      }

      id = R.id.fragment_change_profile_gender;
      EditText fragmentChangeProfileGender = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangeProfileGender == null) {
        break missingId;
      }

      id = R.id.fragment_change_profile_lastname;
      EditText fragmentChangeProfileLastname = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangeProfileLastname == null) {
        break missingId;
      }

      id = R.id.fragment_change_profile_middle_name;
      EditText fragmentChangeProfileMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangeProfileMiddleName == null) {
        break missingId;
      }

      id = R.id.personal_data_title;
      TextView personalDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalDataTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_background;
      View progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.progress_group_change_profile;
      Group progressGroupChangeProfile = ViewBindings.findChildViewById(rootView, id);
      if (progressGroupChangeProfile == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view; the ScrollView cast is the last check
      // and throws ClassCastException for any other root type.
      return new FragmentChangeProfileBinding((ScrollView) rootView, dataGroupChangeProfile,
          endGuideline, fragmentChangeProfileDate, fragmentChangeProfileEmail,
          fragmentChangeProfileFirstname, fragmentChangeProfileGender, fragmentChangeProfileLastname,
          fragmentChangeProfileMiddleName, personalDataTitle, progress, progressBackground,
          progressGroupChangeProfile, startGuideline);
    }
    // Reports the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

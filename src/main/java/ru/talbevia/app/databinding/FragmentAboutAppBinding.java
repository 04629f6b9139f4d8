/*
 * Binds the about-app screen, a NestedScrollView root holding two LinearLayout rows exposed as
 * fragmentAboutAppLoyaltyProgram and fragmentAboutAppPolicyPersonalData. inflate creates the view
 * tree from R.layout.fragment_about_app and passes it to bind. bind finds both rows by id and
 * returns a binding, or stops at the first missing row and throws a NullPointerException with its
 * resource name. The root itself is only cast, never searched for.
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

public final class FragmentAboutAppBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout fragmentAboutAppLoyaltyProgram;

  @NonNull
  public final LinearLayout fragmentAboutAppPolicyPersonalData;

  private FragmentAboutAppBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout fragmentAboutAppLoyaltyProgram,
      @NonNull LinearLayout fragmentAboutAppPolicyPersonalData) {
    this.rootView = rootView;
    this.fragmentAboutAppLoyaltyProgram = fragmentAboutAppLoyaltyProgram;
    this.fragmentAboutAppPolicyPersonalData = fragmentAboutAppPolicyPersonalData;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the scroll view root, which is the view callers add to a container; the two rows sit
    // inside it.
    return rootView;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutAppBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_about_app_loyalty_program;
      LinearLayout fragmentAboutAppLoyaltyProgram = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutAppLoyaltyProgram == null) {
        break missingId;
      }

      // This runs only after the loyalty row was found, so a layout lacking both rows reports
      // fragment_about_app_loyalty_program.
      id = R.id.fragment_about_app_policy_personal_data;
      LinearLayout fragmentAboutAppPolicyPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAboutAppPolicyPersonalData == null) {
        break missingId;
      }

      // A root of any type other than NestedScrollView throws ClassCastException here rather than
      // the missing-view error.
      return new FragmentAboutAppBinding((NestedScrollView) rootView, fragmentAboutAppLoyaltyProgram,
          fragmentAboutAppPolicyPersonalData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

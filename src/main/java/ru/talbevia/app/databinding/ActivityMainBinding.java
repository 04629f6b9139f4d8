/*
 * Binds the main activity layout to typed fields, so callers reach its toolbar, content container,
 * navigation view and progress views without lookups. inflate creates the view tree from
 * R.layout.activity_main and hands it to bind. bind looks up each required child by id and fails
 * fast with that id's resource name if any child is absent. The binding is built only when every
 * lookup succeeds, and its final fields reflect one inflated tree.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.talbevia.app.R;
import ru.talbevia.app.ui.view.navigationview.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout activityMainContainer;

  @NonNull
  public final MaterialToolbar activityMainToolbar;

  /**
   * This is the same object as the root view, not a separate child; bind casts rootView for it.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final CircularProgressIndicator mainProgress;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final Group progressGroup;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout activityMainContainer, @NonNull MaterialToolbar activityMainToolbar,
      @NonNull ConstraintLayout drawerLayout, @NonNull CircularProgressIndicator mainProgress,
      @NonNull NavigationView navigationView, @NonNull Group progressGroup) {
    this.rootView = rootView;
    this.activityMainContainer = activityMainContainer;
    this.activityMainToolbar = activityMainToolbar;
    this.drawerLayout = drawerLayout;
    this.mainProgress = mainProgress;
    this.navigationView = navigationView;
    this.progressGroup = progressGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater uses parent only for layout parameters.
    // Attaching is left to addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found. This skips construction and reaches the exception below.
    missingId: {
      id = R.id.activity_main_container;
      RelativeLayout activityMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityMainContainer == null) {
        break missingId;
      }

      id = R.id.activity_main_toolbar;
      MaterialToolbar activityMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityMainToolbar == null) {
        break missingId;
      }

      // No lookup is needed, because the drawer layout is the root itself. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.main_progress;
      CircularProgressIndicator mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.progress_group;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, activityMainContainer,
          activityMainToolbar, drawerLayout, mainProgress, navigationView, progressGroup);
    }
    // Turns the numeric id into its resource name, in the form package:id/main_progress, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

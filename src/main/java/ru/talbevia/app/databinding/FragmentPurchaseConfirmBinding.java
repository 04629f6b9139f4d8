/*
 * Maps the fragment_purchase_confirm layout, a ConstraintLayout root, onto typed fields for accept
 * and decline buttons, two guidelines, an image and a title text. The two inflate overloads create
 * the view tree and pass it to bind. bind resolves six children by id in a fixed order and either
 * returns the filled binding or throws, naming the first id it did not find.
 */
package ru.talbevia.app.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentPurchaseConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button accept;

  @NonNull
  public final Button decline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView questionImageView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the arguments unchanged. Every one has passed a null check in bind, its only caller.
   */
  private FragmentPurchaseConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button accept, @NonNull Button decline, @NonNull Guideline endGuideline,
      @NonNull ImageView questionImageView, @NonNull Guideline startGuideline,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.accept = accept;
    this.decline = decline;
    this.endGuideline = endGuideline;
    this.questionImageView = questionImageView;
    this.startGuideline = startGuideline;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, lets the inflater create matching layout params for the root.
    // attachToRoot stays false, so root is the layout's own root view, and the explicit addView
    // follows.
    View root = inflater.inflate(R.layout.fragment_purchase_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.accept;
      Button accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.decline;
      Button decline = ViewBindings.findChildViewById(rootView, id);
      if (decline == null) {
        break missingId;
      }

      // Guidelines are required like any other view here, so removing one from the layout makes
      // bind throw.
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.questionImageView;
      ImageView questionImageView = ViewBindings.findChildViewById(rootView, id);
      if (questionImageView == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded; the ConstraintLayout cast is the last check.
      return new FragmentPurchaseConfirmBinding((ConstraintLayout) rootView, accept, decline,
          endGuideline, questionImageView, startGuideline, titleTextView);
    }
    // For example, when decline is the first missing view, id equals R.id.decline and the
    // exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_layout_sent_case layout, whose root is a ConstraintLayout, to typed fields.
 * The inflate overloads create the tree and delegate to bind. bind looks up five children by id
 * and builds the binding through the private constructor; a tree inflated elsewhere can also be
 * passed to bind directly. The root fills two fields, rootView and bindCardSuccess.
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

public final class FragmentLayoutSentCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root; bind takes it by cast, not by id.
   */
  @NonNull
  public final ConstraintLayout bindCardSuccess;

  @NonNull
  public final Button buttonContinueBind;

  /**
   * Guidelines are bound like any other view, so a layout without either guideline id fails in
   * bind, even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageView successBindImage;

  @NonNull
  public final TextView successBindTextView;

  private FragmentLayoutSentCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bindCardSuccess, @NonNull Button buttonContinueBind,
      @NonNull Guideline endGuideline, @NonNull Guideline startGuideline,
      @NonNull ImageView successBindImage, @NonNull TextView successBindTextView) {
    this.rootView = rootView;
    this.bindCardSuccess = bindCardSuccess;
    this.buttonContinueBind = buttonContinueBind;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.successBindImage = successBindImage;
    this.successBindTextView = successBindTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutSentCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutSentCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take layout params from it without being
    // attached. parent must be non-null when attachToParent is true, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.fragment_layout_sent_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutSentCaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The root cast runs first and needs no check, so only the lookups below assign id. If the
    // first lookup fails, id holds R.id.button_continue_bind when the block is left.
    missingId: {
      ConstraintLayout bindCardSuccess = (ConstraintLayout) rootView;

      id = R.id.button_continue_bind;
      Button buttonContinueBind = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueBind == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.success_bind_image;
      ImageView successBindImage = ViewBindings.findChildViewById(rootView, id);
      if (successBindImage == null) {
        break missingId;
      }

      id = R.id.success_bind_text_view;
      TextView successBindTextView = ViewBindings.findChildViewById(rootView, id);
      if (successBindTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded.
      return new FragmentLayoutSentCaseBinding((ConstraintLayout) rootView, bindCardSuccess,
          buttonContinueBind, endGuideline, startGuideline, successBindImage, successBindTextView);
    }
    // Turns the id left by the failed lookup into its resource name for the message; for example,
    // the name ends in id/start_guideline when that guideline is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

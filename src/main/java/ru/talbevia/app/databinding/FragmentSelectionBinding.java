/*
 * Binds the fragment_selection layout to typed, non-null view references. Both inflate overloads
 * inflate the layout and delegate to bind, which can also take a root the caller inflated
 * elsewhere. bind finds nine views by id among the root's descendants and uses the root itself as
 * selectionConstraint. It either builds a complete binding or throws at the first id that cannot
 * be found, so callers never see a partly filled instance. errorGroup and selectionGroup are
 * ConstraintLayout Group helpers, which are looked up by id like any other view.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentSelectionBinding implements ViewBinding {
  /**
   * The same instance stored in selectionConstraint; getRoot is the only way out of the class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button chooseBtn;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final TextView questionInfo;

  @NonNull
  public final Button rejectBtn;

  /**
   * Not a child: bind assigns the root view here, so this and getRoot refer to one object.
   */
  @NonNull
  public final ConstraintLayout selectionConstraint;

  @NonNull
  public final Group selectionGroup;

  /**
   * Reachable only from bind, which guarantees every argument was found and is non-null.
   */
  private FragmentSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull Button chooseBtn,
      @NonNull Group errorGroup, @NonNull ImageView errorImage, @NonNull TextView errorText,
      @NonNull AppCompatButton okBtn, @NonNull ImageView questionImage,
      @NonNull TextView questionInfo, @NonNull Button rejectBtn,
      @NonNull ConstraintLayout selectionConstraint, @NonNull Group selectionGroup) {
    this.rootView = rootView;
    this.chooseBtn = chooseBtn;
    this.errorGroup = errorGroup;
    this.errorImage = errorImage;
    this.errorText = errorText;
    this.okBtn = okBtn;
    this.questionImage = questionImage;
    this.questionInfo = questionInfo;
    this.rejectBtn = rejectBtn;
    this.selectionConstraint = selectionConstraint;
    this.selectionGroup = selectionGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without container layout parameters.
   */
  @NonNull
  public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, which keeps the returned view the layout root;
    // attaching, when requested, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below can report which view was missing.
    int id;
    missingId: {
      id = R.id.choose_btn;
      // The result type is inferred from the assignment, so a view of another class under
      // choose_btn fails with ClassCastException here rather than returning null.
      Button chooseBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseBtn == null) {
        break missingId;
      }

      id = R.id.error_group;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.question_info;
      TextView questionInfo = ViewBindings.findChildViewById(rootView, id);
      if (questionInfo == null) {
        break missingId;
      }

      id = R.id.reject_btn;
      Button rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      // Cast rather than looked up because findChildViewById skips the root itself; a root that is
      // not a ConstraintLayout fails here, after reject_btn and before selection_group are
      // checked.
      ConstraintLayout selectionConstraint = (ConstraintLayout) rootView;

      id = R.id.selection_group;
      Group selectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectionGroup == null) {
        break missingId;
      }

      return new FragmentSelectionBinding((ConstraintLayout) rootView, chooseBtn, errorGroup,
          errorImage, errorText, okBtn, questionImage, questionInfo, rejectBtn,
          selectionConstraint, selectionGroup);
    }
    // Reached only through a break; id is the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

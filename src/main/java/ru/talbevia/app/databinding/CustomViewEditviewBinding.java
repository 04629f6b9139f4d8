/*
 * Binds a layout with a LinearLayout root holding an EditText, a TextView and a RelativeLayout
 * exposed as customViewEditviewFocus. inflate builds the tree from R.layout.custom_view_editview
 * and calls bind. bind resolves the three children in the order edit, focus, text. Any missing
 * child stops the lookups and raises a NullPointerException naming it, so a binding exists only
 * with every field set.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class CustomViewEditviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText customViewEditviewEdit;

  /**
   * The field is typed as RelativeLayout, so the view with this id must be a RelativeLayout.
   * Otherwise the generic lookup result fails with ClassCastException at the assignment.
   */
  @NonNull
  public final RelativeLayout customViewEditviewFocus;

  @NonNull
  public final TextView customViewEditviewText;

  private CustomViewEditviewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText customViewEditviewEdit,
      @NonNull RelativeLayout customViewEditviewFocus, @NonNull TextView customViewEditviewText) {
    this.rootView = rootView;
    this.customViewEditviewEdit = customViewEditviewEdit;
    this.customViewEditviewFocus = customViewEditviewFocus;
    this.customViewEditviewText = customViewEditviewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewEditviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewEditviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false applies the parent's layout parameters
    // while leaving attaching to the addView call.
    View root = inflater.inflate(R.layout.custom_view_editview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewEditviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.custom_view_editview_edit;
      EditText customViewEditviewEdit = ViewBindings.findChildViewById(rootView, id);
      if (customViewEditviewEdit == null) {
        break missingId;
      }

      // This runs only if the EditText was found. If the focus view is missing, id keeps
      // custom_view_editview_focus and the text view is never looked up.
      id = R.id.custom_view_editview_focus;
      RelativeLayout customViewEditviewFocus = ViewBindings.findChildViewById(rootView, id);
      if (customViewEditviewFocus == null) {
        break missingId;
      }

      id = R.id.custom_view_editview_text;
      TextView customViewEditviewText = ViewBindings.findChildViewById(rootView, id);
      if (customViewEditviewText == null) {
        break missingId;
      }

      return new CustomViewEditviewBinding((LinearLayout) rootView, customViewEditviewEdit,
          customViewEditviewFocus, customViewEditviewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the apply-new-quest layout: a ConstraintLayout root with a title TextView, apply and
 * cancel Buttons and an ImageView icon. inflate builds the tree from
 * R.layout.fragment_apply_new_quest and calls bind. bind resolves the four children in the order
 * addTitle, btnApply, btnCancel, icAlert. The binding is constructed only when all four are found;
 * the first missing one ends the search and its resource name goes into a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentApplyNewQuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTitle;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView icAlert;

  private FragmentApplyNewQuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTitle, @NonNull Button btnApply, @NonNull Button btnCancel,
      @NonNull ImageView icAlert) {
    this.rootView = rootView;
    this.addTitle = addTitle;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.icAlert = icAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyNewQuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: placing getRoot() in a container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyNewQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_apply_new_quest, parent, false);
    // This is the only place the view is attached, and a true attachToParent needs a non-null
    // parent for this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyNewQuestBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The ids here are camelCase, so a missing view is reported in the form package:id/btnCancel.
    missingId: {
      id = R.id.addTitle;
      TextView addTitle = ViewBindings.findChildViewById(rootView, id);
      if (addTitle == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.icAlert;
      ImageView icAlert = ViewBindings.findChildViewById(rootView, id);
      if (icAlert == null) {
        break missingId;
      }

      return new FragmentApplyNewQuestBinding((ConstraintLayout) rootView, addTitle, btnApply,
          btnCancel, icAlert);
    }
    // getResourceName runs only on the failure path, so a successful bind does no resource-name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

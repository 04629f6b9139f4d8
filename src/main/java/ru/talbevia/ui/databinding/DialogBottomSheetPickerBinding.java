/*
 * View binding for the dialog_bottom_sheet_picker layout: a ConstraintLayout root with a close
 * ImageView, a RecyclerView and a title TextView. inflate builds the layout unattached, optionally
 * adds it to the parent, and calls bind. bind looks up the three children in the order close,
 * recycler_type, title_name. It either returns a binding holding all of them or throws naming the
 * first missing id.
 */
package ru.talbevia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.ui.R;

public final class DialogBottomSheetPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final TextView titleName;

  private DialogBottomSheetPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull RecyclerView recyclerType, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.close = close;
    this.recyclerType = recyclerType;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: null parent and no attach, leaving the caller to place
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so after a break the code below the block
    // knows which view was absent. For example, if close and the recycler exist but title_name
    // does not, the message names title_name.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      return new DialogBottomSheetPickerBinding((ConstraintLayout) rootView, close, recyclerType,
          titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

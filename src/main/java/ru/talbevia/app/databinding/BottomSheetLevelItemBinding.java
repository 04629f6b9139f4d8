/*
 * Binds the bottom sheet level item layout, a LinearLayout holding two TextViews for a level's
 * title and description. inflate builds the tree from R.layout.bottom_sheet_level_item and passes
 * it to bind. bind resolves both children by id in turn and throws a NullPointerException naming
 * the first missing one. Otherwise it returns a binding whose root is the LinearLayout.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class BottomSheetLevelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionLevel;

  @NonNull
  public final TextView titleDescriptionLevel;

  private BottomSheetLevelItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionLevel, @NonNull TextView titleDescriptionLevel) {
    this.rootView = rootView;
    this.descriptionLevel = descriptionLevel;
    this.titleDescriptionLevel = titleDescriptionLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. Attaching, when asked, is done separately by
    // addView.
    View root = inflater.inflate(R.layout.bottom_sheet_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLevelItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in order, description first, so when both views are missing the error names
    // description_level.
    missingId: {
      id = R.id.description_level;
      TextView descriptionLevel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLevel == null) {
        break missingId;
      }

      id = R.id.title_description_level;
      TextView titleDescriptionLevel = ViewBindings.findChildViewById(rootView, id);
      if (titleDescriptionLevel == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new BottomSheetLevelItemBinding((LinearLayout) rootView, descriptionLevel,
          titleDescriptionLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_bottom_sheet_picker layout, whose root is itself a RadioButton. getRoot and
 * titleType therefore refer to one and the same view.
 */
package ru.talbevia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talbevia.ui.R;

public final class ItemBottomSheetPickerBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton titleType;

  private ItemBottomSheetPickerBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton titleType) {
    this.rootView = rootView;
    this.titleType = titleType;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and then added by hand. The returned root is then always
    // the inflated view, not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.item_bottom_sheet_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetPickerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a RadioButton. titleType is
    // the root, not a child of it.
    RadioButton titleType = (RadioButton) rootView;

    return new ItemBottomSheetPickerBinding((RadioButton) rootView, titleType);
  }
}

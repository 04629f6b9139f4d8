/*
 * Binds a layout whose single view is a RadioButton, exposing it both as the root and as
 * titleType. There are no child lookups: bind only checks for null and casts the given view.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talbevia.app.R;

public final class CaseChooseButtonItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * This is the same instance as rootView, since the layout's root is the radio button itself.
   */
  @NonNull
  public final RadioButton titleType;

  private CaseChooseButtonItemBinding(@NonNull RadioButton rootView,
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
  public static CaseChooseButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaseChooseButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.case_choose_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaseChooseButtonItemBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView, before the cast is reached. A view that is
    // not a RadioButton fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioButton titleType = (RadioButton) rootView;

    return new CaseChooseButtonItemBinding((RadioButton) rootView, titleType);
  }
}

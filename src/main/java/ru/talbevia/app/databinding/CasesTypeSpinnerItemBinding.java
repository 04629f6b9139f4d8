/*
 * Wraps the cases type spinner item layout, whose only view is a TextView, so the binding holds
 * nothing but its root. inflate creates it from R.layout.cases_type_spinner_item, and bind casts
 * it without searching for children.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talbevia.app.R;

public final class CasesTypeSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CasesTypeSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CasesTypeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasesTypeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cases_type_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasesTypeSpinnerItemBinding bind(@NonNull View rootView) {
    // Null input throws a NullPointerException with the message rootView. A view that is not a
    // TextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CasesTypeSpinnerItemBinding((TextView) rootView);
  }
}

/*
 * Wraps the cases_type_spinner_item_new layout, a single TextView, in a binding with no fields
 * beyond its root. Unlike the multi-view bindings, bind performs no id lookups. Its only failures
 * come from a null argument or a root of the wrong type.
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

public final class CasesTypeSpinnerItemNewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CasesTypeSpinnerItemNewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CasesTypeSpinnerItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasesTypeSpinnerItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Only the addView call below attaches it, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.cases_type_spinner_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasesTypeSpinnerItemNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CasesTypeSpinnerItemNewBinding((TextView) rootView);
  }
}

/*
 * View binding for the custom_warning layout, whose root is itself the warning TextView. Unlike
 * the other bindings, bind does no child lookup. It null-checks the root and exposes it twice, as
 * getRoot() and as customWarningMessage, so both refer to the same view.
 */
package ru.talbevia.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talbevia.ui.R;

public final class CustomWarningBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView customWarningMessage;

  private CustomWarningBinding(@NonNull TextView rootView,
      @NonNull TextView customWarningMessage) {
    this.rootView = rootView;
    this.customWarningMessage = customWarningMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWarningBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no search by id because the root view is the message view. A root that is not a
    // TextView fails this cast with ClassCastException.
    TextView customWarningMessage = (TextView) rootView;

    return new CustomWarningBinding((TextView) rootView, customWarningMessage);
  }
}

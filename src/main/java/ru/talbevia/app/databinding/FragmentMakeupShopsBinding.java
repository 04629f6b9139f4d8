/*
 * Gives typed access to the root LinearLayout of fragment_makeup_shops; it binds no child views.
 * inflate builds the tree and passes it to bind, which rejects a null root and casts any other.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talbevia.app.R;

public final class FragmentMakeupShopsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentMakeupShopsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeupShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeupShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so that layout params still come from parent; a true
    // flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_makeup_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeupShopsBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMakeupShopsBinding((LinearLayout) rootView);
  }
}

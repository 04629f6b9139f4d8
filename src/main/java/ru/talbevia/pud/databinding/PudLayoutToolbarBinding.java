/*
 * Wraps the inflated toolbar layout and exposes its root LinearLayout and the ImageView of its
 * return button. inflate always inflates detached, adds the view to parent only when
 * attachToParent is true, and passes it to bind. bind finds the button or throws a
 * NullPointerException carrying the resource name of the id it could not find.
 */
package ru.talbevia.pud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.talbevia.pud.R;

/**
 * Binds pud_layout_toolbar, the toolbar with its back button (included by fragment_coupon_detail).
 */
public final class PudLayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonToolbarReturn;

  private PudLayoutToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonToolbarReturn) {
    this.rootView = rootView;
    this.buttonToolbarReturn = buttonToolbarReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PudLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PudLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's top view rather than parent, so bind receives the
    // view it expects; parent is used here only for layout params.
    View root = inflater.inflate(R.layout.pud_layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PudLayoutToolbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.button_toolbar_return;
      ImageView buttonToolbarReturn = ViewBindings.findChildViewById(rootView, id);
      if (buttonToolbarReturn == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout; another view type fails the cast.
      return new PudLayoutToolbarBinding((LinearLayout) rootView, buttonToolbarReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

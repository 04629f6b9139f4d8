/*
 * Wraps the empty-data layout, whose only needed child is one text view. It can be inflated on its
 * own, or bound to an existing included root, as the available-products binding does. bind finds
 * the text view under the given root and throws with its id when it is absent.
 */
package ru.talbevia.favoriteproducts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.favoriteproducts.R;

/**
 * View binding for R.layout.layout_empty_data. Its root is a FrameLayout, which an include gives
 * the include's own id.
 */
public final class LayoutEmptyDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyDataText;

  private LayoutEmptyDataBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyDataText) {
    this.rootView = rootView;
    this.emptyDataText = emptyDataText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root; attachToParent true with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDataBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookup, and its id is the one reported.
    int id;
    missingId: {
      // The text view is looked up under the given root, so when this layout is included, the root
      // passed in must be the include's view, not the screen that contains it.
      id = R.id.empty_data_text;
      TextView emptyDataText = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; an include whose layout root is any other type throws
      // ClassCastException here.
      return new LayoutEmptyDataBinding((FrameLayout) rootView, emptyDataText);
    }
    // Reached only when the text view is absent, so the message always names empty_data_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the views of the fragment_one_new_stock layout, rooted in a ScrollView, to final fields.
 * inflate builds the tree and hands its root to bind. bind looks up five children by id in order,
 * then casts the root for parentLayout, returning a complete instance or throwing with the first
 * missing id.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.talbevia.app.R;

public final class FragmentOneNewStockBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton actionBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView oneNewPeriod;

  @NonNull
  public final TextView oneNewTitle;

  /**
   * The same object as rootView, obtained by casting the root rather than by lookup.
   */
  @NonNull
  public final ScrollView parentLayout;

  private FragmentOneNewStockBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton actionBtn, @NonNull TextView description,
      @NonNull ShapeableImageView image, @NonNull TextView oneNewPeriod,
      @NonNull TextView oneNewTitle, @NonNull ScrollView parentLayout) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.description = description;
    this.image = image;
    this.oneNewPeriod = oneNewPeriod;
    this.oneNewTitle = oneNewTitle;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and root layout params are not resolved
   * against a container.
   */
  @NonNull
  public static FragmentOneNewStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView runs afterwards only when attachToParent is true, and
   * parent must then be non-null.
   */
  @NonNull
  public static FragmentOneNewStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_one_new_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneNewStockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups descend into the ScrollView's child, so views nested deeper in the layout are
      // still found; the first null leaves the block with its id.
      id = R.id.actionBtn;
      AppCompatButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.oneNew_period;
      TextView oneNewPeriod = ViewBindings.findChildViewById(rootView, id);
      if (oneNewPeriod == null) {
        break missingId;
      }

      id = R.id.oneNew_title;
      TextView oneNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneNewTitle == null) {
        break missingId;
      }

      // Cast only after all five lookups succeed, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      ScrollView parentLayout = (ScrollView) rootView;

      return new FragmentOneNewStockBinding((ScrollView) rootView, actionBtn, description, image,
          oneNewPeriod, oneNewTitle, parentLayout);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

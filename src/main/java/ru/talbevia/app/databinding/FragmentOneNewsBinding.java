/*
 * Binds the three required children of the fragment_one_news layout, rooted in a ConstraintLayout,
 * to final fields. inflate creates the tree and calls bind, which returns a complete instance or
 * throws naming the first id it could not find.
 */
package ru.talbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talbevia.app.R;

public final class FragmentOneNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A WebView, so whatever fills it works with web content rather than plain text.
   */
  @NonNull
  public final WebView fragmentOneNewsDescription;

  @NonNull
  public final TextView fragmentOneNewsName;

  @NonNull
  public final View view4;

  private FragmentOneNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView fragmentOneNewsDescription, @NonNull TextView fragmentOneNewsName,
      @NonNull View view4) {
    this.rootView = rootView;
    this.fragmentOneNewsDescription = fragmentOneNewsDescription;
    this.fragmentOneNewsName = fragmentOneNewsName;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent supplying layout params.
   */
  @NonNull
  public static FragmentOneNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; addView then attaches the root, so parent must not
   * be null when attachToParent is true.
   */
  @NonNull
  public static FragmentOneNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_one_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Children are checked in order; if the WebView is present but fragment_one_news_name is
      // not, id holds the name's id when the block is left.
      id = R.id.fragment_one_news_description;
      WebView fragmentOneNewsDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOneNewsDescription == null) {
        break missingId;
      }

      id = R.id.fragment_one_news_name;
      TextView fragmentOneNewsName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOneNewsName == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // No field aliases the root here; the cast in the constructor call throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentOneNewsBinding((ConstraintLayout) rootView, fragmentOneNewsDescription,
          fragmentOneNewsName, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

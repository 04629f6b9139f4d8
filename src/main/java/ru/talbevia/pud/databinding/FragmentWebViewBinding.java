/*
 * Inflates fragment_web_view and binds its LinearLayout root with a ComposeView, a ProgressBar, a
 * TextView and a WebView. Both inflate overloads hand the new root to bind. bind looks the four
 * children up in order and throws on the first one that is absent, so a returned binding has every
 * field set.
 */
package ru.talbevia.pud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.talbevia.pud.R;

/**
 * Binds fragment_web_view.
 */
public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final WebView webView;

  private FragmentWebViewBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView, @NonNull ProgressBar progressBar, @NonNull TextView errorText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.progressBar = progressBar;
    this.errorText = errorText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Every id checked in bind must be in this layout. progress_bar and error_text are also used
    // by other layouts, which does not matter here because lookups stay under this root.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // This order sets which id is reported when several are missing: compose_view, then
    // progress_bar, error_text and web_view.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All four views are non-null at this point; only the root cast can still fail.
      return new FragmentWebViewBinding((LinearLayout) rootView, composeView, progressBar, errorText, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking web_view gives a message ending in id/web_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

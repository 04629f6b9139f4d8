/*
 * Binds the activity_club_rules layout, whose only view is a WebView at the root. inflate goes
 * through bind, which casts the root, so getRoot() and webView return the same WebView. A root of
 * any other type fails with ClassCastException.
 */
package ru.talbevia.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talbevia.auth.R;

public final class ActivityClubRulesBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private ActivityClubRulesBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the WebView is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_club_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubRulesBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException naming rootView, since the @NonNull
    // annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WebView webView = (WebView) rootView;

    return new ActivityClubRulesBinding((WebView) rootView, webView);
  }
}

/*
 * Inflates pud_fragment_more and binds seven required children under a LinearLayout root: a
 * ComposeView, a NestedScrollView and five TextViews. bind checks them in the order of the
 * constructor's parameters and stops at the first missing one. The inflate overloads only create
 * the view tree and pass its root to bind. Every field is final and assigned once, in the private
 * constructor.
 */
package ru.talbevia.pud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.talbevia.pud.R;

/**
 * Binds the later version's "more" screen, pud_fragment_more (the program's fragment_more is another screen).
 */
public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ComposeView hosts Jetpack Compose content inside this otherwise view-based layout.
   */
  @NonNull
  public final ComposeView composeSettings;

  @NonNull
  public final NestedScrollView svMore;

  @NonNull
  public final TextView tvAboutApp;

  @NonNull
  public final TextView tvTermsUse;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvContactsSupport;

  @NonNull
  public final TextView tvVersionApp;

  private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeSettings, @NonNull NestedScrollView svMore, @NonNull TextView tvAboutApp, @NonNull TextView tvTermsUse, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvContactsSupport, @NonNull TextView tvVersionApp) {
    this.rootView = rootView;
    this.composeSettings = composeSettings;
    this.svMore = svMore;
    this.tvAboutApp = tvAboutApp;
    this.tvTermsUse = tvTermsUse;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvContactsSupport = tvContactsSupport;
    this.tvVersionApp = tvVersionApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, layout_ attributes on the root tag
    // get no container to build params from, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Every id looked up in bind must exist in this layout, or each inflate call ends in the
    // exception at the bottom of bind.
    View root = inflater.inflate(R.layout.pud_fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree that has these ids, not only one produced by inflate. It
   * inflates nothing itself and checks ids top to bottom.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. If sv_more and
      // tv_version_app are both absent, only sv_more appears in the message.
      id = R.id.compose_settings;
      ComposeView composeSettings = ViewBindings.findChildViewById(rootView, id);
      if (composeSettings == null) {
        break missingId;
      }

      id = R.id.sv_more;
      NestedScrollView svMore = ViewBindings.findChildViewById(rootView, id);
      if (svMore == null) {
        break missingId;
      }

      id = R.id.tv_about_app;
      TextView tvAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutApp == null) {
        break missingId;
      }

      id = R.id.tv_terms_use;
      TextView tvTermsUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsUse == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_contacts_support;
      TextView tvContactsSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsSupport == null) {
        break missingId;
      }

      id = R.id.tv_version_app;
      TextView tvVersionApp = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionApp == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException after all
      // seven lookups have succeeded.
      return new FragmentMoreBinding((LinearLayout) rootView, composeSettings, svMore, tvAboutApp, tvTermsUse, tvPrivacyPolicy, tvContactsSupport, tvVersionApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers get no
    // compile-time prompt to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

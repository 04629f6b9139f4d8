package ru.talbevia.pud.ui.fragment.webview;

import android.webkit.WebView;

import unnamed.AndroidUiHelpers;
import unnamed.ArrayUtil;
import unnamed.BaseWebViewClient;
import unnamed.CollectionUtilsKt;
import unnamed.KProperty2;
import unnamed.WebViewFragmentBinding;

/**
 * Switches to the error layout when a page with a pending error becomes visible, and hides the
 * progress bar once loading finishes.
 */
public final class ErrorAwareWebViewClient extends BaseWebViewClient {
    public final WebViewFragment fragment;
    public final WebViewFragmentBinding binding;

    public ErrorAwareWebViewClient(WebViewFragment fragment, WebViewFragmentBinding binding, WebViewFragment$onViewCreated$1$3 callback) {
        super(callback);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        KProperty2[] properties = WebViewFragment.delegatedProperties;
        WebViewFragment webViewFragment = this.fragment;
        // Skipped when the fragment has no view, because the binding is unavailable then. Any
        // pending error stays stored until a later call.
        if (webViewFragment.getView() != null) {
            ArrayUtil errorState = webViewFragment.errorState;
            if (errorState == null) {
                CollectionUtilsKt.throwUninitializedProperty("errorState");
                throw null;
            }
            // The pending error is cleared before it is shown, so each stored resource id produces
            // at most one snackbar.
            Integer errorRes = (Integer) errorState.value;
            errorState.value = null;
            if (errorRes != null) {
                int resId = errorRes.intValue();
                WebViewFragmentBinding viewBinding = webViewFragment.getBinding();
                viewBinding.webView.setVisibility(8);
                viewBinding.errorLayout.setVisibility(0);
                String string = webViewFragment.getString(resId);
                string.getClass();
                AndroidUiHelpers.showErrorSnackBar(webViewFragment, string);
            }
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.binding.progress.setVisibility(8);
    }
}

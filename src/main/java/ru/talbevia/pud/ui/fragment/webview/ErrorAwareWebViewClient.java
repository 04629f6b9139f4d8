/*
 * Turns a recorded page error into visible feedback. The fragment keeps an error as a string
 * resource id in its error state. When a page becomes visible, the client reads and clears that
 * id; if one was set, it hides the web view, shows the error text and shows a long snackbar with
 * that string. Finishing any page hides the progress bar, and the callback is handed unchanged to
 * the base client.
 */
package ru.talbevia.pud.ui.fragment.webview;

import android.view.View;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.talbevia.pud.databinding.FragmentWebViewBinding;
import unnamed.BaseWebViewClient;

public final class ErrorAwareWebViewClient extends BaseWebViewClient {
    public final WebViewFragment fragment;
    public final FragmentWebViewBinding binding;

    public ErrorAwareWebViewClient(WebViewFragment fragment, FragmentWebViewBinding binding, Function2<Integer, Boolean, Unit> callback) {
        super(callback);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        WebViewFragment webViewFragment = this.fragment;
        // With no view there is nothing to update, so the error stays recorded for a later commit.
        if (webViewFragment.getView() != null) {
            MutableState<Integer> errorState = webViewFragment.getErrorState();
            Integer errorRes = errorState.getValue();
            errorState.setValue(null);
            if (errorRes != null) {
                int resId = errorRes.intValue();
                FragmentWebViewBinding viewBinding = this.binding;
                viewBinding.webView.setVisibility(View.GONE);
                viewBinding.errorText.setVisibility(View.VISIBLE);
                String string = webViewFragment.getString(resId);
                string.getClass();
                Snackbar.make(webViewFragment.requireView(), string, Snackbar.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.binding.progressBar.setVisibility(View.GONE);
    }
}

/*
 * Bridges a WebView page to the captcha screen: the page calls onGetToken with a token string,
 * which goes straight to the fragment's view model.
 */
package ru.talbevia.pud.ui.fragment.captcha;

import android.webkit.JavascriptInterface;

import unnamed.CaptchaViewModel;

public final class CaptchaJsBridge {
    public final CaptchaDialogFragment fragment;

    public CaptchaJsBridge(CaptchaDialogFragment fragment) {
        this.fragment = fragment;
    }

    @JavascriptInterface
    public final void onGetToken(String token) {
        CaptchaViewModel viewModel = this.fragment.getViewModel();
        viewModel.onGetToken(token);
    }
}

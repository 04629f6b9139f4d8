package ru.talbevia.pud.ui.fragment.captcha;

import android.webkit.JavascriptInterface;

import ru.talbevia.pud.core.BaseViewModelKt;

import unnamed.CaptchaViewModel;
import unnamed.DispatchFunction;

public final class CaptchaJsBridge {
    public final CaptchaDialogFragment fragment;

    public CaptchaJsBridge(CaptchaDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Callable from page JavaScript through the WebView bridge. The WebView calls it on its own
     * thread, not the main thread.
     */
    @JavascriptInterface
    public final void onGetToken(String token) {
        CaptchaViewModel viewModel = (CaptchaViewModel) this.fragment.viewModel.getValue();
        BaseViewModelKt.runSafely$default(viewModel, new CaptchaViewModel$onGetToken$1(viewModel, token, null),
                new DispatchFunction(viewModel, 22), null, null, 12);
    }
}

package unnamed;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import ru.talbevia.pud.ui.fragment.captcha.CaptchaDialogFragment;

public final class CaptchaWebViewClient extends BaseWebViewClient {
    public final CaptchaDialogFragment fragment;

    public CaptchaWebViewClient(CaptchaDialogFragment captchaDialogFragment, WebViewClientCallback callback) {
        super(callback);

        this.fragment = captchaDialogFragment;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        CaptchaDialogFragment captchaDialogFragment = this.fragment;
        // getView returns null once the view is destroyed, and the binding must not be read then.
        // 8 is GONE and 0 is VISIBLE: the spinner is hidden and the page is shown.
        if (captchaDialogFragment.getView() != null) {
            ((DialogCaptchaBinding) captchaDialogFragment.viewBinding.t(captchaDialogFragment, CaptchaDialogFragment.viewBindingProperties[0])).progress.setVisibility(8);
            if (view != null) {
                view.setVisibility(0);
            }
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        CaptchaDialogFragment captchaDialogFragment = this.fragment;
        // Errors are reported only while the fragment is attached. This overload can also fire for
        // failed subresources. A null error yields the message "null".
        if (captchaDialogFragment.isAdded()) {
            captchaDialogFragment.finishWithError(ud5.a(new Exception(String.valueOf(error != null ? error.getDescription() : null))));
        }
    }
}

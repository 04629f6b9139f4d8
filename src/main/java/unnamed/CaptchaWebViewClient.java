/*
 * Ties the captcha dialog to its web view. When a page finishes loading, it hides the dialog's
 * progress indicator and shows the web view. When a main-frame load fails, it ends the dialog with
 * a mapped error. Both callbacks run the base client's handling first.
 */
package unnamed;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.talbevia.pud.core.ErrorMapper;
import ru.talbevia.pud.ui.fragment.captcha.CaptchaDialogFragment;

public final class CaptchaWebViewClient extends BaseWebViewClient {
    public final CaptchaDialogFragment fragment;

    public CaptchaWebViewClient(CaptchaDialogFragment captchaDialogFragment, Function1<Integer, Unit> callback) {
        // The base client's two-argument error hook is adapted by dropping its second argument and
        // passing only the Integer error on to the callback.
        super((error, critical) -> callback.invoke(error));

        this.fragment = captchaDialogFragment;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        CaptchaDialogFragment captchaDialogFragment = this.fragment;
        // getView() is null before the fragment's view exists and after it is destroyed, so the
        // binding is not touched then; 8 and 0 are View.GONE and View.VISIBLE.
        if (captchaDialogFragment.getView() != null) {
            captchaDialogFragment.getViewBinding().progress.setVisibility(8);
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
        // failed subresources, which are ignored. A null error yields the message "null".
        if (captchaDialogFragment.isAdded() && request != null && request.isForMainFrame()) {
            captchaDialogFragment.finishWithError(ErrorMapper.map(new Exception(String.valueOf(error != null ? error.getDescription() : null))));
        }
    }
}

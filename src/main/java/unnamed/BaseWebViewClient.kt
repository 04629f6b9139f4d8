package unnamed

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.talbevia.pud.R

/**
 * The later version's web view client: a page that fails to load reports the default error text
 * to onError (the second argument says whether the error is critical; a failed page is not).
 */
open class BaseWebViewClient(private val onError: (Int, Boolean) -> Unit) : WebViewClient() {
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true) {
            onError(R.string.web_presenter_view_default_error_message_res, false)
        }
    }
}

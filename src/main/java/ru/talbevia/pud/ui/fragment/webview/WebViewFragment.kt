/*
 * Shows a web page chosen by the navigation arguments in a WebView, with a Compose error panel and
 * a text error view as fallbacks. On view creation it builds Compose content bound to errorState,
 * pads the root for system bars, installs ErrorAwareWebViewClient with showError as its callback,
 * sets up the WebView settings and back handling, then loads the URL. A blank URL shows an error
 * instead. showError sends non-critical errors to showErrorMessage, which fills the error views.
 * Critical errors only hide the progress bar and show a Snackbar.
 */
package ru.talbevia.pud.ui.fragment.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import ru.talbevia.pud.R
import ru.talbevia.pud.ui.theme.PudTheme
import unnamed.BaseLayoutFragment2
import ru.talbevia.pud.databinding.FragmentWebViewBinding
import unnamed.WebViewFragmentArgs
import unnamed.viewBinding

class WebViewFragment : BaseLayoutFragment2(R.layout.fragment_web_view) {

    private val viewBinding by viewBinding(FragmentWebViewBinding::bind)

    private val args by navArgs<WebViewFragmentArgs>()

    lateinit var errorState: MutableState<Int?>

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // errorState is created again for each new view, so it belongs to the current view. It
        // must be set before showErrorMessage runs, because reading an unset lateinit property
        // throws.
        errorState = mutableStateOf(null)

        viewBinding.composeView.setContent {
            PudTheme {
                // Retry reads args.navigationType.url again, so the remote-config types pick up
                // their current value.
                WebViewErrorMessage(errorState, retryClick = {
                    viewBinding.webView.loadUrl(args.navigationType.url)
                })
            }
        }
        val root = viewBinding.root
        // Pads only the top and bottom by the system-bar insets. It returns the insets unconsumed,
        // so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = bars.top, bottom = bars.bottom)
            insets
        }

        // showError is bound to this fragment instance and is called from the client.
        viewBinding.webView.webViewClient = ErrorAwareWebViewClient(this, viewBinding, ::showError)

        // JavaScript and DOM storage are on. File and content access, databases, pop-up windows
        // and mixed HTTP content are off. Wide viewport with overview mode fits the page to the
        // screen width, and pinch zoom works with no on-screen buttons.
        with(viewBinding.webView.settings) {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = false
            allowFileAccess = false
            allowContentAccess = false
            databaseEnabled = false
            setSupportMultipleWindows(false)

            loadsImagesAutomatically = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

            setUseWideViewPort(true)
            setLoadWithOverviewMode(true)
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
        }

        // Back steps through the WebView history first. On the first page the callback disables
        // itself and dispatches back again, so the next handler runs instead of this one.
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (viewBinding.webView.canGoBack()) {
                    viewBinding.webView.goBack()
                } else {
                    this.isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        val url = args.navigationType.url
        if (url.isBlank()) {
            showErrorMessage(R.string.web_presenter_view_default_error_message_res)
        } else {
            viewBinding.webView.loadUrl(url)
        }
    }

    /**
     * Returns early when the view is gone, since a late client callback would otherwise touch the
     * binding of a destroyed view. A critical error leaves the WebView visible.
     */
    private fun showError(@StringRes errorMessage: Int, isCriticalError: Boolean) {
        if (view == null) {
            return
        }

        if (!isCriticalError) {
            showErrorMessage(errorMessage)
        } else {
            viewBinding.progressBar.isGone = true
            Snackbar.make(requireView(), getString(errorMessage), Snackbar.LENGTH_LONG).show()
        }
    }

    private fun showErrorMessage(@StringRes errorMessage: Int) {
        viewBinding.progressBar.isGone = true
        // isInvisible keeps the WebView's layout space, whereas isGone would collapse it.
        viewBinding.webView.isInvisible = true

        // Both the Compose state and the classic errorText receive the message, so each
        // presentation shows it.
        errorState.value = errorMessage
        viewBinding.errorText.setText(errorMessage)
        viewBinding.errorText.isVisible = true
    }
}

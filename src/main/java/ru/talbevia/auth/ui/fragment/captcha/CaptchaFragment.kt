/*
 * Shows a captcha web page in a WebView and reports the outcome as a fragment result to whichever
 * screen opened it. The page's JavaScript passes a token through the NativeClient bridge to
 * CaptchaViewModel, whose event LiveData answers with success or an error. A failed main-frame
 * load also counts as an error. Either outcome writes the RESULT bundle and then leaves the
 * screen.
 */
package ru.talbevia.auth.ui.fragment.captcha

import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import ru.talbevia.auth.AuthComponent
import ru.talbevia.auth.databinding.FragmentCaptchaBinding
import ru.talbevia.auth.ui.activity.authorization.AuthorizationActivity
import ru.talbevia.auth.ui.fragment.captcha.di.CaptchaComponent
import ru.talbevia.ui.fragment.base.BaseFragment

/**
 * Name under which the page's JavaScript sees the bridge object.
 */
private const val NATIVE_CLIENT = "NativeClient"

internal class CaptchaFragment : BaseFragment() {
	private lateinit var viewBinding: FragmentCaptchaBinding
	private lateinit var viewModel: CaptchaViewModel
	private var component: CaptchaComponent? = null

	@SuppressLint("SetJavaScriptEnabled")
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		viewBinding = FragmentCaptchaBinding.inflate(inflater, container, false)
		return viewBinding.root
	}


	@SuppressLint("SetJavaScriptEnabled")
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) = viewBinding.run {
		super.onViewCreated(view, savedInstanceState)

		// A fresh component and factory are built on each view creation, but ViewModelProvider
		// returns the existing view model while this fragment's store lives.
		val component = AuthComponent.get().captchaComponent().build()
		viewModel = ViewModelProvider(this@CaptchaFragment, component.viewModelFactory())[CaptchaViewModel::class.java]

		// Observed with the view's lifecycle, so events stop arriving once the view is destroyed.
		viewModel.event.observe(viewLifecycleOwner) {
			when (it) {
				is CaptchaEvent.Error -> onError(it.throwable)
				is CaptchaEvent.Success -> onSuccess()
			}
		}

		// Scale 1, together with overview mode and a wide viewport, zooms the page out so it fits
		// the screen width.
		webView.setInitialScale(1)
		webView.settings.loadWithOverviewMode = true
		webView.settings.useWideViewPort = true

		// JavaScript must be enabled and the bridge added before the page loads, because the page
		// reaches onGetToken through that bridge.
		webView.settings.javaScriptEnabled = true
		webView.addJavascriptInterface(webInterface, NATIVE_CLIENT)
		webView.webViewClient = webClient
		// The page is the setting "captcha.page.url" (a system property), by default the code's own.
		webView.loadUrl(System.getProperty("captcha.page.url", "https://captcha.loyalty.example/captcha.html?sitekey=YOUR_CAPTCHA_SITEKEY"))
	}

	private val webClient = object : WebViewClient() {
		override fun onPageFinished(view: WebView?, url: String?) {
			super.onPageFinished(view, url)
			// Touches views only while the fragment still has one, hiding the loader and revealing
			// the WebView once the page has loaded.
			this@CaptchaFragment.view?.apply {
				viewBinding.loader.visibility = View.GONE
				view?.visibility = View.VISIBLE
			}
		}

		override fun onReceivedError(
			view: WebView?, request: WebResourceRequest?, error: WebResourceError?
		) {
			super.onReceivedError(view, request, error)
			// Failed sub-resources are ignored; only a failure of the page itself, while the
			// fragment is attached, ends the captcha with an error.
			if (isAdded && request?.isForMainFrame == true) {
				onError(Exception(error?.description.toString()))
			}
		}

        override fun onReceivedSslError(
            view: WebView?, handler: SslErrorHandler?, error: SslError?
        ) {
            // Any certificate problem aborts the load rather than proceeding.
            handler?.cancel()
        }
    }

	// Called from the captcha page's JavaScript once a token is obtained
	private val webInterface = object {
        // Only methods carrying this annotation can be called from page script.
        @JavascriptInterface
        fun onGetToken(token: String) {
            viewModel.onGetToken(token)
        }
    }

    /**
     * Returns IS_VERIFIED false, plus the message or an empty string, under RESULT, then leaves
     * this screen through its host's navigation: the auth flow's, or MainActivity's back (its
     * FragmentNavigator) where the profile's change of phone opened it.
     */
    private fun onError(throwable: Throwable) {
        setFragmentResult(
            RESULT, bundleOf(
                IS_VERIFIED to false, ERROR to (throwable.message ?: ""),
            )
        )
        (activity as? AuthorizationActivity)?.navigation?.backClick() ?: requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Writes IS_VERIFIED true under RESULT, then leaves the screen the same way onError does.
     */
    private fun onSuccess() {
        setFragmentResult(
            RESULT,
            bundleOf(IS_VERIFIED to true,)
        )
        (activity as? AuthorizationActivity)?.navigation?.backClick() ?: requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Keys shared with whichever listener reads the captcha result.
     */
    companion object {
        const val IS_VERIFIED = "CAPTCHA_VERIFIED"
        const val ERROR = "ERROR"
        const val RESULT = "RESULT"
    }
}

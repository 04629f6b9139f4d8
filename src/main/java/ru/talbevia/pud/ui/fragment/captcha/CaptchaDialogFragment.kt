/*
 * Shows a captcha page in a WebView and reports the outcome to the parent fragment manager under
 * the "RESULT" key. Failures come from the web view client's callback or from a CaptchaFailure
 * event, and both go through finishWithError. A pass comes as a CaptchaPassed event from the view
 * model. The resultSent flag is shared by both paths, so only the first outcome is posted and the
 * screen is closed once.
 */
package ru.talbevia.pud.ui.fragment.captcha

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.talbevia.pud.core.ErrorMapper
import ru.talbevia.pud.R
import unnamed.BaseLayoutFragment2
import unnamed.CaptchaEvent
import unnamed.CaptchaFailure
import unnamed.CaptchaPassed
import unnamed.CaptchaViewModel
import unnamed.CaptchaWebViewClient
import ru.talbevia.pud.databinding.DialogFragmentCaptchaBinding
import unnamed.collectWithLifecycle
import unnamed.prepareWebView
import unnamed.validateWebView
import unnamed.viewBinding

class CaptchaDialogFragment : BaseLayoutFragment2(R.layout.dialog_fragment_captcha) {

    /**
     * The view model is created lazily, on the first getViewModel call.
     */
    private val viewModelDelegate = viewModel<CaptchaViewModel>()
    val viewBinding by viewBinding(DialogFragmentCaptchaBinding::bind)
    /**
     * Whichever outcome arrives first sets this, and every later failure or pass is then dropped.
     */
    private var resultSent = false
    private val jsBridge = CaptchaJsBridge(this)
    /**
     * Passing finishWithError as a callback lets page errors end the dialog through the same
     * one-shot path.
     */
    private val webViewClient = CaptchaWebViewClient(this, ::finishWithError)

    override fun getViewModel(): CaptchaViewModel = viewModelDelegate.value

    /**
     * Both bars become transparent, and setting the light appearance gives them dark icons so they
     * stay readable over a light page.
     */
    override fun configureSystemBars(view: View) {
        val window = requireActivity().window.apply {
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
        }
        WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = true
        WindowInsetsControllerCompat(window, view).isAppearanceLightNavigationBars = true
    }

    // Delivers a failed result to the parent only once, then closes the screen.
    fun finishWithError(errorText: Int) {
        if (resultSent) return
        resultSent = true

        val result = Bundle().apply {
            putBoolean("RESULT", false)
            putInt("ERROR", errorText)
        }
        parentFragmentManager.setFragmentResult("RESULT", result)
        viewModel.delegate()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            // The base class setup runs before any web view work.
            super.onViewCreated(view, savedInstanceState)
            webView.prepareWebView()
            webView.validateWebView(force = true)

            // Events are collected only while the view lifecycle is active, so no result is posted
            // after the view is gone.
            viewModel.events.collectWithLifecycle(viewLifecycleOwner, ::dispatchEffects)

            webView.apply {
                // Together with overview mode and the wide viewport, this zooms the page out to
                // fit the view width.
                setInitialScale(1)
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true

                settings.javaScriptEnabled = true
                // The page script reaches the bridge as NativeClient, and the interface is added
                // before loadUrl so the loaded page can see it.
                addJavascriptInterface(jsBridge, "NativeClient")
                webViewClient = this@CaptchaDialogFragment.webViewClient
                loadUrl("https://captcha.example/captcha.html?sitekey=YOUR_SITE_KEY")
            }
        }
    }
    private fun dispatchEffects(event: CaptchaEvent) {
        // A failure's error passes through ErrorMapper to get the Int that finishWithError puts
        // under "ERROR".
        when (event) {
            is CaptchaFailure -> finishWithError(ErrorMapper.map(event.error))
            // resultSent ensures the verified result is posted and the screen closed only once.
            CaptchaPassed -> if (!resultSent) {
                resultSent = true
                val result = Bundle().apply {
                    putBoolean("CAPTCHA_VERIFIED", true)
                    // A value of -1 under "ERROR" means there is no error on a pass.
                    putInt("ERROR", -1)
                }
                parentFragmentManager.setFragmentResult("RESULT", result)
                viewModel.delegate()
            }
        }
    }
}

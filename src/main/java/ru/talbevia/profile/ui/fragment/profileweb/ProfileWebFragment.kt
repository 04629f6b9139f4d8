/*
 * Shows a web page inside a fragment, with the page's title in the toolbar. newInstance packs a
 * title and a URL into the arguments. onCreateView reads them back to set up the host activity's
 * toolbar and load the page. A WebViewClient hides the loading indicator when the page finishes.
 * The binding exists only between onCreateView and onDestroyView.
 */
package ru.talbevia.profile.ui.fragment.profileweb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.profile.databinding.FragmentProfileWebBinding
import ru.talbevia.ui.fragment.base.BaseFragment

class ProfileWebFragment : BaseFragment() {

    private var _binding: FragmentProfileWebBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentProfileWebBinding.inflate(inflater, container, false)
        // The cast throws ClassCastException unless the hosting activity implements IMainActivity.
        with((requireActivity() as IMainActivity)) {
            setToolbarVisibility(true)
            setIconBack(true)
            setNavigationBarVisibility(false)
            setTextTitle(requireArguments().getString(TITLE) ?: "")
        }

        binding.webView.loadUrl(requireArguments().getString(URL) ?: "")
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The view may already be destroyed when the page finishes loading
                if (_binding != null) binding.loading.visibility = View.GONE
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding here lets the view hierarchy be released, and it is the signal the
        // onPageFinished check relies on.
        _binding = null
    }

    companion object {
        private const val TITLE = "TITLE"
        private const val URL = "URL"

        /**
         * The bundle keys are the same constants that onCreateView reads, so the two must stay in
         * step.
         */
        fun newInstance(title: String, url: String): ProfileWebFragment =
            ProfileWebFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(URL, url)
                }
            }
    }
}

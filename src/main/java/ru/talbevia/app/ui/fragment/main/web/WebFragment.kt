/*
 * Shows a web page inside the main activity and hides a loading view once the page finishes.
 * newInstance stores the title and address in the arguments bundle. onCreateView reads them back,
 * turns on the host's toolbar, back icon and navigation bar, sets the title and loads the address.
 * The view binding exists only from onCreateView to onDestroyView.
 */
package ru.talbevia.app.ui.fragment.main.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.talbevia.app.databinding.FragmentWebBinding
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.fragment.base.BaseFragment

/**
 * Общая вью
 */
class WebFragment : BaseFragment() {

    private var _binding: FragmentWebBinding? = null

    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!


    companion object {
        private const val TITLE = "TITLE"
        private const val URL = "URL"

        fun newInstance(
            title: String,
            url: String
        ): WebFragment {
            val fragment = WebFragment()
            val arguments = Bundle()
            arguments.putString(TITLE, title)
            arguments.putString(URL, url)
            fragment.arguments = arguments
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebBinding.inflate(inflater, container, false)

        // Throws ClassCastException if the host activity does not implement IMainActivity.
        val mainActivity = requireActivity() as IMainActivity

        mainActivity.setToolbarVisibility(true)
        mainActivity.setIconBack(true)
        mainActivity.setNavigationBarVisibility(true)

        // A missing argument gives an empty string, not null.
        val title = requireArguments().getString(TITLE, "")
        mainActivity.setTextTitle(title)

        val url = requireArguments().getString(URL, "")
        binding.webView.loadUrl(url)

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // The page can finish after onDestroyView has cleared _binding. Reading the
                // nullable field here skips the update in that case, where binding would throw.
                _binding?.let {
                    it.loading.visibility = View.GONE
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}

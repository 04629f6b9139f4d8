/*
 * Shows a web page under a toolbar during authorization. The factory tags the arguments with a
 * type, and onCreateView reads that tag to pick the toolbar title. onCreateView then routes back
 * clicks to the host AuthorizationActivity, loads a fixed URL and hides the loading indicator when
 * the page finishes. The view binding lives in a nullable field that is set in onCreateView and
 * cleared in onDestroyView, so view access is valid only between those two calls.
 */
package ru.talbevia.auth.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import ru.talbevia.auth.databinding.FragmentAuthWebBinding
import ru.talbevia.auth.ui.activity.authorization.AuthorizationActivity
import ru.talbevia.ui.R
import ru.talbevia.ui.fragment.base.BaseFragment

class AuthWebFragment : BaseFragment() {

    companion object {
        private const val FRAGMENT_TYPE = "FRAGMENT_TYPE"

        private const val LOYALTY_PROGRAM = "LOYALTY_PROGRAM_URL"
        private const val LOYALTY_PROGRAM_URL = "https://www.store.example/card/"

        /**
         * Use this factory to create the fragment, because onCreateView calls requireArguments and
         * throws if no arguments were set.
         */
        fun newLoyaltyProgramInstance(): AuthWebFragment {
            val fragment = AuthWebFragment()
            fragment.arguments = Bundle().apply {
                putString(FRAGMENT_TYPE, LOYALTY_PROGRAM)
            }
            return fragment
        }
    }

    private var _binding: FragmentAuthWebBinding? = null
    /**
     * This non-null accessor throws if it is read before onCreateView or after onDestroyView has
     * cleared the field.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAuthWebBinding.inflate(inflater, container, false)

        val title = if (requireArguments().getString(FRAGMENT_TYPE, "") == LOYALTY_PROGRAM) {
            requireContext().resources.getString(R.string.fragment_auth_web_loyalty_program_title)
        } else {
            requireContext().resources.getString(R.string.fragment_auth_web_loyalty_program_title)
        }

        with(binding) {
            toolbar.title =  title
            // The cast requires the fragment to be hosted by AuthorizationActivity; any other host
            // throws on a back click.
            toolbar.setNavigationOnClickListener {
                (activity as AuthorizationActivity).navigation.backClick()
            }

            webView.loadUrl(LOYALTY_PROGRAM_URL)
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Reads the nullable field rather than binding, because the page can finish
                    // after onDestroyView has already cleared it.
                    _binding?.let {
                        it.loading.visibility = View.GONE
                    }
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view tree is no longer referenced from the fragment.
        _binding = null
    }



}

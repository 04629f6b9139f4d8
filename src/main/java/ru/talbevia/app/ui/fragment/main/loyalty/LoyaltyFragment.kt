/*
 * Shows the loyalty rules screen: it injects itself through the main activity's subcomponent, sets
 * the activity title and back icon, and loads a bundled HTML asset into a WebView.
 */
package ru.talbevia.app.ui.fragment.main.loyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.ui.fragment.base.BaseFragment

class LoyaltyFragment : BaseFragment() {

    lateinit var component: LoyaltyComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast assumes MainActivity hosts this fragment; any other host throws
        // ClassCastException.
        component = (activity as MainActivity).component().loyaltyProgramComponent()
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_loyalty, container, false)
        (activity as MainActivity).setTextTitle(getString(ru.talbevia.ui.R.string.common_loyalty_rules))
        (activity as MainActivity).setIconBack(true)
        // The WebView id comes from the auth module's R class, so the inflated layout must contain
        // that id.
        val webView = view.findViewById<WebView>(ru.talbevia.auth.R.id.web_view)
        webView.loadUrl("file:///android_asset/whitelabel_terms.html")
        return view

    }

    companion object {

        fun newInstance(): LoyaltyFragment {
            return LoyaltyFragment()
        }
    }

}

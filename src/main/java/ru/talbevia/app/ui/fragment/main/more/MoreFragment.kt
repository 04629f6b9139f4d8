/*
 * Builds the "more" menu screen. onCreateView inflates the layout and sets up the hosting
 * MainActivity's toolbar: it sets the title, hides the back icon and shows the toolbar and
 * navigation bar. It then wires five rows to Navigator calls. The activity casts require the
 * fragment to be attached to a MainActivity, both during onCreateView and when a row is clicked.
 */
package ru.talbevia.app.ui.fragment.main.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.app.ui.activity.main.Navigator
import ru.talbevia.ui.fragment.base.BaseFragment

class MoreFragment : BaseFragment() {

    /**
     * These row views are assigned only in onCreateView, so reading them before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var coupons: LinearLayout
    private lateinit var messages: LinearLayout
    private lateinit var shops: LinearLayout
    private lateinit var review: LinearLayout
    private lateinit var aboutApp: LinearLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_more, container, false)
        val topTitle = getString(ru.talbevia.ui.R.string.fragment_more_title)
        (activity as MainActivity?)!!.setTextTitle(topTitle)
        (activity as MainActivity?)!!.setToolbarVisibility(true)
        (activity as MainActivity?)!!.setIconBack(false)
        (activity as MainActivity?)!!.setNavigationBarVisibility(true)
        coupons = view.findViewById<LinearLayout>(R.id.fragment_more_coupons)
        messages = view.findViewById<LinearLayout>(R.id.fragment_more_messages)
        shops = view.findViewById<LinearLayout>(R.id.fragment_more_shops)
        review = view.findViewById<LinearLayout>(R.id.fragment_more_review)
        aboutApp = view.findViewById(R.id.fragment_more_about_app)
        coupons.setOnClickListener { navigator.navigateToProductsForBonusesList() }
        messages.setOnClickListener { navigator.navigateToMessages() }
        shops.setOnClickListener { navigator.navigateToShops(true) }
        review.setOnClickListener { navigator.navigateToCases() }
        aboutApp.setOnClickListener { navigator.navigateToAboutApp() }
        return view
    }

    /**
     * This is read from the current activity on every access instead of being cached, so each
     * click handler uses whichever MainActivity hosts the fragment at click time.
     */
    val navigator: Navigator
        get() = (activity as MainActivity).navigator

    companion object {
        fun newInstance(): MoreFragment {
            return MoreFragment()
        }
    }
}

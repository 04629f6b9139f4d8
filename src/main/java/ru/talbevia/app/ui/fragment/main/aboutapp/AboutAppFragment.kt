/*
 * Shows the "about app" screen. onCreateView inflates the layout, sets up the host activity's
 * title, toolbar, back icon and navigation bar, and wires two rows to open links. The
 * loyalty-program row opens its page in the in-app web screen with a title. The personal-data
 * policy row hands its link to the external browser. Both go through the activity's navigator.
 */
package ru.talbevia.app.ui.fragment.main.aboutapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.app.ui.activity.main.Navigator
import ru.talbevia.ui.fragment.base.BaseFragment

/**
 * Фрагмент "О приложении"
 *
 */
class AboutAppFragment : BaseFragment() {

    private lateinit var loyaltyProgram: LinearLayout
    private lateinit var policyPersonalData: LinearLayout

    /**
     * The navigator is looked up from the activity on every access. The cast fails if the fragment
     * is not attached to a MainActivity, so it is only used from click listeners while the view
     * exists.
     */
    val navigator: Navigator get() = (activity as MainActivity).navigator

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_about_app, container, false)

        (activity as MainActivity).setTextTitle(getString(ru.talbevia.ui.R.string.fragment_about_app_title))
        (activity as MainActivity).setToolbarVisibility(true)
        (activity as MainActivity).setIconBack(true)
        (activity as MainActivity).setNavigationBarVisibility(true)

        // Верстка:
        loyaltyProgram = view.findViewById(R.id.fragment_about_app_loyalty_program)
        policyPersonalData = view.findViewById(R.id.fragment_about_app_policy_personal_data)

        loyaltyProgram.setOnClickListener {
            navigator.navigateToWeb(getString(ru.talbevia.ui.R.string.fragment_web_loyalty_program_title), LOYALTY_PROGRAM_URL)
        }
        policyPersonalData.setOnClickListener {
            navigator.navigateToBrowser(POLICY_PERSONAL_DATA_URL)
        }
        return view
    }

    companion object {
        private const val LOYALTY_PROGRAM_URL = "https://www.shop.example/card/"
        private const val POLICY_PERSONAL_DATA_URL = "https://shop.example/company/politica_conf.php"

        fun newInstance(): AboutAppFragment {
            return AboutAppFragment()
        }
    }
}

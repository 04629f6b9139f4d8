/*
 * Screen shown after a loyalty card is bound. It hides the toolbar, shows the navigation bar, and
 * has one button that opens the my-card screen with true. It takes no arguments and keeps nothing
 * beyond the button reference.
 */
package ru.talbevia.app.ui.fragment.main.card.bindcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.app.ui.activity.main.Navigator
import ru.talbevia.ui.fragment.base.BaseFragment

class SuccessfulBindedLoyaltyCardFragment : BaseFragment() {
    private lateinit var continueButton: Button

    /**
     * Looked up from the current activity on each access, so it works only while the fragment is
     * attached to a MainActivity.
     */
    private val navigator: Navigator
        get() = (activity as MainActivity).navigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (requireActivity() as MainActivity).run {
            setToolbarVisibility(false)
            setNavigationBarVisibility(true)
        }

        val view = inflater.inflate(R.layout.fragment_successful_binded_loyalty_card, container, false)

        continueButton = view.findViewById(R.id.button_continue_bind)

        continueButton.setOnClickListener {
            navigator.navigateToMyCard(true)
        }

        return view
    }

    companion object {
        fun newInstance(): SuccessfulBindedLoyaltyCardFragment = SuccessfulBindedLoyaltyCardFragment()
    }
}

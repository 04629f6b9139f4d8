/*
 * Screen where the user types a card number and taps next, which passes the raw text to the
 * presenter. The Dagger subcomponent is taken from MainActivity and injected before
 * super.onCreate, then the presenter is fetched through the MVP delegate and initialized. The
 * presenter answers through showErrorText and isEnabledButtonBind. The host's toolbar and
 * navigation bar are changed while the screen is built and set back to visible in onDestroy.
 */
package ru.talbevia.app.ui.fragment.main.card.bindcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.app.ui.activity.main.Navigator
import ru.talbevia.ui.fragment.base.MvpFragment
import ru.talbevia.utils.android.Keyboard

class BindCardFragment : MvpFragment(), BindCardView {
    lateinit var component: BindCardComponent
    private lateinit var cardNumber: EditText
    private lateinit var nextBtn: Button

    private lateinit var presenter: BindCardPresenter

    val navigator: Navigator
        get() = (activity as MainActivity).navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast requires the host to be MainActivity, and the subcomponent comes from that
        // activity's component.
        component = (activity as MainActivity).component().bindCardComponent()
        component.inject(this)

        super.onCreate(savedInstanceState)

        presenter = mvpDelegate.getPresenter({ component.presenter() }, BindCardPresenter::class.java)
        presenter.initialize()
    }

    /**
     * Shows the navigation bar again after onCreateView hid it; the toolbar is forced visible too.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as MainActivity).setToolbarVisibility(true)
        (activity as MainActivity).setNavigationBarVisibility(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_bind_card, container, false)

        cardNumber = rootView.findViewById(R.id.fragment_bind_card_number)
        nextBtn = rootView.findViewById(R.id.fragment_bind_card_next_button)

        (activity as MainActivity).run {
            setToolbarVisibility(true)
            setIconBack(true)
            setTextTitle(getString(ru.talbevia.ui.R.string.fragment_bind_card_input_card_number))
            setNavigationBarVisibility(false)
        }
        nextBtn.setOnClickListener {
            Keyboard.hide(it)
            // The text goes through untrimmed, and the presenter rejects only an empty string, so
            // a field of spaces still starts a load.
            presenter.bindButtonClicked(cardNumber.text.toString())
        }
        return rootView
    }

    /**
     * requireView throws if the fragment has no view, so errors must arrive while the view exists.
     */
    override fun showErrorText(res: Int) {
        (activity as MainActivity).showError(requireView(), getString(res))
    }

    override fun showErrorText(message: String) {
        (activity as MainActivity).showError(requireView(), message)
    }

    /**
     * The presenter disables this while a request runs and re-enables it when the request ends.
     */
    override fun isEnabledButtonBind(isEnable: Boolean) {
        nextBtn.apply {
            isEnabled = isEnable
        }
    }

    companion object {
        const val AS_NEW_ROOT = "AS_NEW_ROOT"

        /**
         * The flag is kept in the arguments bundle, so it survives the fragment being recreated.
         */
        fun newInstance(asNewRoot: Boolean): BindCardFragment =
            BindCardFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(AS_NEW_ROOT, asNewRoot)
                }
            }
    }
}

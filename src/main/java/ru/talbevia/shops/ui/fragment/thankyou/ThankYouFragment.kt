/*
 * Shows a thank-you screen where both the continue button and the back key call navigateBack three
 * times. Dependencies come from a subcomponent obtained through ShopsComponent and are injected in
 * onCreate. The host activity's toolbar is hidden while the view exists. Between onResume and
 * onPause the activity's back handler is replaced with this screen's handler. The host activity
 * must implement IMainActivity, or every cast to it throws ClassCastException.
 */
package ru.talbevia.shops.ui.fragment.thankyou

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.shops.R
import ru.talbevia.shops.ShopsComponent
import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator

class ThankYouFragment: Fragment() {
    companion object {
        fun newInstance(): ThankYouFragment {
            return ThankYouFragment()
        }
    }

    lateinit var component: ThankYouComponent

    @Inject
    lateinit var navigator: ShopsNavigator

    private lateinit var continueButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        val thankYouComponent = ShopsComponent.get().thankYouComponent()
        component = thankYouComponent
        // Injection runs before super.onCreate, so navigator is already set before the base
        // class's creation work and every later callback.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_thankyou,
            container,
            false
        )
        val activity = activity as IMainActivity
        activity.setToolbarVisibility(false)
        continueButton = view.findViewById(R.id.button_continue)
        continueButton.setOnClickListener {
            closeScreen()
        }

        return view
    }

    /**
     * Three navigateBack calls in a row mean that one click or one back press removes three
     * navigation steps at once.
     */
    private fun closeScreen() {
        navigator.navigateBack()
        navigator.navigateBack()
        navigator.navigateBack()
    }

    override fun onResume() {
        super.onResume()
        val activity = activity as IMainActivity
        // While the fragment is resumed, the activity's back press runs closeScreen instead of its
        // own handling.
        activity.onBackPressed = {
            closeScreen()
        }
    }

    override fun onPause() {
        val activity = activity as IMainActivity
        // The handler is cleared on pause, so a back press no longer reaches this fragment once it
        // leaves the foreground.
        activity.onBackPressed = null
        super.onPause()
    }

    override fun onDestroyView() {
        val activity = activity as IMainActivity
        // Shows the toolbar again, undoing the hiding done in onCreateView.
        activity.setToolbarVisibility(true)
        super.onDestroyView()
    }
}

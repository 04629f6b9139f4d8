/*
 * Shows a PIN entry screen for binding a card. The card number arrives in the fragment arguments
 * set by newInstance. Each text edit is forwarded to PinCodeViewModel, which decides whether the
 * apply button is enabled. A click hides the keyboard and hands the typed PIN to the view model.
 * Errors and button state come back through LiveData observed with the view lifecycle. The view
 * model is created in onCreate from the activity's subcomponent, so onCreateView depends on that
 * having run first.
 */
package ru.talbevia.app.ui.fragment.main.card.bindpincode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import androidx.lifecycle.ViewModelProviders

import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.fragment.base.BaseFragment
import ru.talbevia.utils.android.Keyboard
import ru.talbevia.utils.model.UserError

class PinCodeFragment : BaseFragment() {

    companion object {
        /**
         * Key under which newInstance stores the card number and onCreateView reads it back.
         */
        private val ARG_CARD_NUMBER = "ARG_CARD_NUMBER"

        /**
         * Building the fragment any other way leaves the card number argument absent, which breaks
         * onCreateView.
         */
        fun newInstance(cardNumber: String) :PinCodeFragment {
            val fragment = PinCodeFragment()
            val bundle = Bundle()
            bundle.putString(ARG_CARD_NUMBER, cardNumber)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var component: PinCodeComponent
    private lateinit var viewModel: PinCodeViewModel

    private lateinit var pinCodeNumber: EditText
    private lateinit var applyBtn: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        // The host activity must be a MainActivity, or this cast throws ClassCastException.
        component = (activity as MainActivity).component().pinCodeComponent()
        // Scoped to this fragment, so the same view model is returned across configuration
        // changes; the factory runs only when none exists yet.
        viewModel = ViewModelProviders.of(this, component.viewModelFactory()).get(PinCodeViewModel::class.java)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_pin_code, container, false)
        applyBtn = view.findViewById(R.id.applyPinCodeBtn)
        pinCodeNumber = view.findViewById(R.id.pinCodeEditText)
        pinCodeNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Sends the whole current text after every edit, with a null Editable mapped to an
                // empty string.
                viewModel.onPinCodeChanged(editable?.toString() ?: "")
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        })

        applyBtn.setOnClickListener {
            Keyboard.hide(it)
            viewModel.applyBtnClicked(pinCodeNumber.text.toString())
        }

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // they do not pile up when the view is recreated.
        viewModel.userErrorLiveData.observe(viewLifecycleOwner) { userError ->  showError(userError)}
        viewModel.enableConfirmBtnLiveData.observe(viewLifecycleOwner) { enable -> setConfirmBtnEnabled(enable)}

        // Must be assigned before start and before any click; the !! throws if the argument was
        // never set.
        viewModel.cardNumber = arguments?.getString(ARG_CARD_NUMBER)!!

        viewModel.start()

        return view
    }

    internal fun showError(userError: UserError) {
        val activity = activity as IMainActivity
        // requireView is reached only from the LiveData observer, which is active only while the
        // view exists.
        activity.showError(requireView(), userError.message)
    }

    internal fun setConfirmBtnEnabled(enable: Boolean) {
        applyBtn.isEnabled = enable
    }
}

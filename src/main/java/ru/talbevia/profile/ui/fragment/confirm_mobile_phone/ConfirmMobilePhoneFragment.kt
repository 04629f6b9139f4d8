/*
 * Screen where the user enters a confirmation code for a mobile phone change. onCreate builds a
 * ConfirmMobilePhoneComponent from the token argument and injects the fragment, and initPresenter
 * takes the presenter from that component. Each code edit is forwarded to the presenter, and the
 * confirm button sends the entered code. The presenter answers through the view methods, which
 * toggle the progress bar, enable the button, show errors through the main activity or navigate to
 * the profile on success. Instances should come from newInstance, which supplies the token.
 */
package ru.talbevia.profile.ui.fragment.confirm_mobile_phone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import com.jakewharton.rxbinding2.view.RxView
import javax.inject.Inject
import ru.talbevia.legacy.ui.mvp.BaseMVPLegacyFragment
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.profile.ProfileComponent
import ru.talbevia.profile.R
import ru.talbevia.profile.ui.navigation.ProfileNavigator

class ConfirmMobilePhoneFragment : BaseMVPLegacyFragment<ConfirmMobilePhoneContractView, ConfirmMobilePhonePresenter>(), ConfirmMobilePhoneContractView {

    private lateinit var _codeEditText: EditText
    private lateinit var _confirmButton: Button
    @Inject
    lateinit var navigator: ProfileNavigator

    /**
     * Depends on component, which is assigned only in onCreate.
     */
    override fun initPresenter(): ConfirmMobilePhonePresenter {
        this.presenter = component.presenter()
        return this.presenter as ConfirmMobilePhonePresenter
    }

    private lateinit var progress: ProgressBar
    private lateinit var component: ConfirmMobilePhoneComponent
    private var _view: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both !! throw if the fragment was not built through newInstance, since that is where the
        // token argument is put.
        val token = arguments!!.getString(TOKEN)!!

        this.component = ProfileComponent.get()
                .confirmMobilePhoneComponent()
                .token(token)
                .build()

        // Component creation and injection happen before super.onCreate, so they are ready for
        // anything the base class does during it.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _view = inflater.inflate(R.layout.fragment_confirm_mobile_phone, container, false)

        (requireActivity() as IMainActivity).setToolbarVisibility(true)
        (requireActivity() as IMainActivity).setIconBack(true)
        (requireActivity() as IMainActivity).setTextTitle(getString(R.string.fragment_confirm_mobile_phone_title))

        initControls(_view)

        return _view
    }

    override fun onResume() {
        super.onResume()

        // Calls initControls again on each resume, using the view kept from onCreateView.
        initControls(_view)
    }

    private fun initControls(view: View?) {
        if (view != null) {
            progress = view.findViewById(R.id.fragment_confirm_mobile_phone_progress)

            _codeEditText = view.findViewById(R.id.fragment_confirm_mobile_phone_code)

            _confirmButton = view.findViewById(R.id.fragment_confirm_mobile_phone_confirm)
            // Each click sends whatever text the code field holds at that moment to the presenter.
            RxView.clicks(_confirmButton)
                    .subscribe {
                        presenter?.confirmUpdatePhone(_codeEditText.text.toString())
                    }

            _codeEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is passed on as an empty string, so the presenter always
                    // receives a non-null code.
                    presenter?.onPinCodeChanged(s?.toString() ?: "")
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // INVISIBLE keeps the progress bar's layout space while it is hidden.
        if (isLoading) progress.visibility = View.VISIBLE
        else progress.visibility = View.INVISIBLE
    }

    override fun updatePhoneSuccess() {
        navigator.navigateToMyProfile(true)
    }

    /**
     * requireView throws if the fragment has no view at the time the error arrives.
     */
    override fun showError(throwable: Throwable) {
        (activity as IMainActivity).showThrowable(requireView(), throwable)
    }

    override fun onApplyEnabled(isEnabled: Boolean) {
        _confirmButton.isEnabled = isEnabled
    }

    companion object {
        private const val TOKEN = "TOKEN"

        /**
         * Stores the token under TOKEN, the key onCreate reads back.
         */
        fun newInstance(token: String): ConfirmMobilePhoneFragment {
            val fragment = ConfirmMobilePhoneFragment()

            val bundle = Bundle()

            bundle.putString(TOKEN, token)

            fragment.arguments = bundle

            return fragment
        }
    }
}

/*
 * Lets the user enter a new phone number in a masked field, checks it locally, then sends the user
 * to a captcha screen before the presenter is asked to update the number. A text watcher recolors
 * the field and recomputes phoneNumber and isPhoneNumberFilled on each edit. The send button reads
 * that flag to choose between opening the captcha and showing an input error. The captcha's answer
 * comes back as a fragment result under "RESULT", which either starts the update request or shows
 * the error it carries. The presenter reports back through setLoading and showError.
 */
package ru.talbevia.profile.ui.fragment.changephone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import javax.inject.Inject
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.profile.ProfileComponent
import ru.talbevia.profile.R
import ru.talbevia.profile.ui.navigation.ProfileNavigator
import ru.talbevia.ui.fragment.base.MvpFragment
import ru.talbevia.ui.utils.setTextForMask
import ru.talbevia.ui.utils.toServerPhoneFormat
import ru.talbevia.utils.android.Keyboard

/**
 * The server-formatted number must have exactly this length for the send button to go on to the
 * captcha.
 */
private const val PHONE_NUMBER_LENGTH = 12

// Up to this length the field holds no more than the mask prefix
private const val IS_ONLY_MASK = 4

class ChangePhoneFragment : MvpFragment(), ChangePhoneView {

    @Inject
    lateinit var navigator: ProfileNavigator

    private lateinit var component: ChangePhoneComponent

    private lateinit var presenter: ChangePhonePresenter

    private lateinit var sendButton: Button

    private lateinit var progress: ProgressBar

    private lateinit var phone: EditText

    /**
     * The last server-formatted text of the field, rewritten by the text watcher on every
     * non-empty edit.
     */
    private var phoneNumber: String = ""

    /**
     * True only while phoneNumber has exactly PHONE_NUMBER_LENGTH characters; the send button's
     * click handler reads it.
     */
    private var isPhoneNumberFilled:Boolean = false

    companion object {
        fun newInstance() = ChangePhoneFragment()
    }

    /**
     * The component is built and injects navigator before super.onCreate runs. The presenter is
     * fetched through mvpDelegate afterwards and initialized on every fragment creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        component = ProfileComponent.get().changePhoneComponent()
        component.inject(this)
        super.onCreate(savedInstanceState)

        presenter = mvpDelegate.getPresenter(
            { component.presenter() },
            ChangePhonePresenter::class.java
        )
        presenter.initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated without being attached. The host activity is then cast to
        // IMainActivity, which throws ClassCastException for any other host, to hide the
        // navigation bar and show the toolbar with a back icon and this screen's title.
        val view = inflater.inflate(R.layout.fragment_change_phone, container, false)

        (activity as IMainActivity).setNavigationBarVisibility(false)
        (activity as IMainActivity).setToolbarVisibility(true)
        (activity as IMainActivity).setIconBack(true)
        (activity as IMainActivity).setTextTitle(getString(R.string.fragment_change_phone_title))

        phone = view.findViewById(R.id.fragment_change_phone_phone)

        sendButton = view.findViewById<Button>(R.id.fragment_change_phone_send).apply {
            setOnClickListener {
                // With a valid number, the keyboard closes and the captcha opens; the update
                // itself waits for the captcha's result.
                if (isPhoneNumberFilled) {
                    Keyboard.hide(it)
                    navigator.navigateToCaptcha()
                } else {
                    showInputPhoneError()
                }
            }
        }

        progress = view.findViewById(R.id.fragment_change_phone_progress)

        // The shared phone mask is applied before the watcher is added, so setting the mask does
        // not pass through afterTextChanged.
        phone.setTextForMask(getString(ru.talbevia.ui.R.string.common_phone_number_mask))

        phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Empty text skips the whole block, so phoneNumber and isPhoneNumberFilled keep
                // their previous values.
                if (s.isNotEmpty()) {
                    isPhoneNumberFilled = false
                    when {
                        // Text of at most IS_ONLY_MASK characters is drawn in Text_4 and anything
                        // longer in Text_3; for example, length 4 gives Text_4 and length 5 gives
                        // Text_3.
                        s.length <= IS_ONLY_MASK -> {
                            phone.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    ru.talbevia.ui.R.color.Text_4
                                )
                            )
                        }
                        else -> {
                            phone.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    ru.talbevia.ui.R.color.Text_3
                                )
                            )
                        }
                    }
                    phoneNumber = s.toString().toServerPhoneFormat()
                    // The flag depends only on the length of the formatted string, not on the
                    // displayed text.
                    isPhoneNumberFilled = phoneNumber.length == PHONE_NUMBER_LENGTH
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handles the captcha screen's result. A true CAPTCHA_VERIFIED starts the update with the
        // field's current text, formatted again. Otherwise the bundle's ERROR string is shown, or
        // the unknown-error text when that key is absent.
        setFragmentResultListener("RESULT") { resultKey, bundle ->
            val isCaptchaVerified = bundle.getBoolean("CAPTCHA_VERIFIED", false)
            if (isCaptchaVerified) {
                presenter.requestMobilePhoneUpdate(phone.text.toString().toServerPhoneFormat())
            } else {
                showError(
                    bundle.getString(
                        "ERROR",
                        resources.getString(ru.talbevia.api.R.string.simple_api_error_unknown)
                    )
                )
            }
        }
    }

    override fun showError(message: String) {
        (activity as IMainActivity).showError(requireView(), message)
    }

    /**
     * INVISIBLE, unlike GONE, keeps the progress bar's space in the layout, so hiding it does not
     * shift the screen.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            progress.visibility = View.VISIBLE
        } else {
            progress.visibility = View.INVISIBLE
        }
    }

    private fun showInputPhoneError() {
        (activity as IMainActivity).showError(
            requireView(),
            getString(R.string.fragment_change_phone_phone_error_message)
        )
    }

}

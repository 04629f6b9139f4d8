/*
 * Collects a phone number, checks its length and sends the user to a captcha step before any
 * server call is made. The captcha screen answers through a fragment result under "RESULT". A
 * verified captcha triggers confirmNumberPhone, which sends the number on pool and tracks the task
 * in _future. On success the task stores a temporary token and the phone on the host
 * AuthorizationActivity, then navigates to the code-entry step; failures are shown through that
 * host. A new request cancels the previous one, and onDestroy cancels whatever is still running.
 */
package ru.talbevia.auth.ui.fragment

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener

import com.google.android.material.appbar.MaterialToolbar

import java.util.concurrent.Future

import ru.talbevia.api.model.ApiException
import ru.talbevia.auth.AuthComponent
import ru.talbevia.auth.R
import ru.talbevia.auth.api.AuthApiWorker
import ru.talbevia.auth.api.model.ConfirmUserEntityRequest
import ru.talbevia.auth.model.AuthToken
import ru.talbevia.auth.ui.activity.authorization.AuthorizationActivity
import ru.talbevia.auth.ui.navigation.AuthorizationNavigation
import ru.talbevia.legacy.ui.fragment.LegacyFragmentBase
import ru.talbevia.legacy.ui.navigations.NavigationType
import ru.talbevia.ui.utils.setTextForMask
import ru.talbevia.ui.utils.toServerPhoneFormat
import ru.talbevia.utils.android.Keyboard
import ru.talbevia.api.R as apiR
import ru.talbevia.ui.R as UiR

class PhoneCheck : LegacyFragmentBase() {
    // Text up to this length holds only the mask prefix
    private val isOnlyMask = 4
    /**
     * This is the required length of the number after toServerPhoneFormat; the send button rejects
     * any other length before the captcha step.
     */
    private val phoneNumberLength = 12

    private lateinit var _toolbar: MaterialToolbar
    private lateinit var _editPhone: EditText
    private var _send: Button? = null
    /**
     * A modal dialog stays up for the whole request and cannot be dismissed by touching outside
     * it.
     */
    private var _progress: ProgressDialog? = null
    private val authApiWorker: AuthApiWorker = AuthComponent.get().authApiWorker()

    /**
     * Holds the single in-flight confirm task so that it can be cancelled on a repeat request or
     * on destroy.
     */
    private var _future: Future<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_phonecheck, container, false)
        if (view != null) {
            _progress = ProgressDialog(activity as Context?).apply {
                setMessage("Отправление...")
            }
            _progress?.setCanceledOnTouchOutside(false)

            _toolbar = view.findViewById(R.id.fragment_phonecheck_toolbar)
            _toolbar.setNavigationOnClickListener { navigation.backClick() }

            _editPhone = view.findViewById(R.id.fragment_phonecheck_telephone)
            _editPhone.setTextForMask(getString(UiR.string.common_phone_number_mask))
            _editPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
                // Uses color Text_4 while the text is no longer than isOnlyMask and Text_3 once it
                // is longer; for example, 4 characters give Text_4 and 5 give Text_3. Empty text
                // leaves the color unchanged.
                override fun afterTextChanged(s: Editable) {
                    if (s.isNotEmpty()) {
                            if (s.length <= isOnlyMask) {
                                _editPhone.setTextColor(
                                    ContextCompat.getColor(requireContext(), UiR.color.Text_4)
                                )
                            } else {
                                _editPhone.setTextColor(
                                    ContextCompat.getColor(requireContext(), UiR.color.Text_3)
                                )
                            }
                        }
                }
            })

            _send = view.findViewById(R.id.fragment_phonecheck_send)
            _send?.setOnClickListener { v ->
                Keyboard.hide(v)
                // Only a formatted number of exactly phoneNumberLength characters opens the
                // captcha screen; the server request itself waits for the captcha result.
                if (_editPhone.text.toString().toServerPhoneFormat().length != phoneNumberLength) {
                    showError("Некорректный ввод номера телефона")
                } else {
                    navigation.nextClick(NavigationType.Captcha)
                }
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A true CAPTCHA_VERIFIED sends the field's current text. Otherwise the ERROR string is
        // shown, falling back to the generic unknown-error text when it is absent.
        setFragmentResultListener("RESULT") { requestKey, result ->
            val isCaptchaVerified = result.getBoolean("CAPTCHA_VERIFIED", false)
            if (isCaptchaVerified) {
                confirmNumberPhone(_editPhone.text.toString().toServerPhoneFormat())
            } else {
                val errorMessage = result.getString("ERROR", resources.getString(apiR.string.simple_api_error_unknown))
                showError(errorMessage)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Attempts to cancel and interrupt any pending confirm task when the fragment is
        // destroyed.
        _future?.cancel(true)
    }

    /**
     * Requires an attached AuthorizationActivity host; the cast and !! throw otherwise.
     */
    val navigation: AuthorizationNavigation
        get() = (activity as AuthorizationActivity?)!!.navigation

    private fun showError(error: String) {
        (activity as AuthorizationActivity?)!!.showError(requireView(), error)
    }

    private fun confirmNumberPhone(phone: String) {
        _progress?.show()

        // Keeps at most one request tracked by cancelling an unfinished earlier one before
        // submitting the next.
        _future?.cancel(true)
        _future = pool.submit {
            try {
                val request = ConfirmUserEntityRequest().apply { mobilePhone = phone }

                val response = authApiWorker.confirmNumberPhone(request)
                // On success, a new AuthToken built from the response's token and metaData becomes
                // the host's tempToken, and the sent phone is stored before moving to
                // PhoneCheckCode.
                if (response.isSuccessful) {
                    (activity as AuthorizationActivity?)!!.tempToken = (
                        AuthToken().apply {
                            metaData = response.data.metaData
                            token = response.data.token
                        }
                    )
                    (activity as AuthorizationActivity?)!!.mobilePhone = request.mobilePhone
                    Keyboard.hide(requireView())
                    navigation.nextClick(NavigationType.PhoneCheckCode)
                } else {
                    // A non-successful response is wrapped in an ApiException carrying its code
                    // and error, then shown through the host.
                    val error = response.error

                    (activity as AuthorizationActivity?)!!.showThrowable(
                        requireView(),
                        ApiException(response.code, error)
                    )
                }

            } catch (exception: Exception) {

                // Any ApiException, or any other exception with a message, goes to showThrowable;
                // a message-less exception gets a fixed short error instead.
                if (exception.message != null || exception is ApiException) {

                    (activity as AuthorizationActivity?)!!.showThrowable(requireView(),
                        exception)
                } else {
                    showError("Не отправлено.")
                }
            } finally {
                // Dismisses the dialog whatever the outcome, including after an exception.
                _progress?.dismiss()
            }
        }
    }

}

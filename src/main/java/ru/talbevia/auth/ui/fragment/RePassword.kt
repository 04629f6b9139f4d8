/*
 * First step of password recovery. The user types a phone number into a masked field. Pressing
 * send converts it with toServerPhoneFormat and checks its length before anything is sent. A valid
 * number goes to AuthApiWorker.recoveryPassword on the shared pool. On success the returned token
 * becomes the activity's tempToken and navigation moves to RePasswordStep2; otherwise the error is
 * shown. A new request cancels the previous one, and onDestroy cancels the last.
 */
package ru.talbevia.auth.ui.fragment

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.google.android.material.appbar.MaterialToolbar
import java.util.concurrent.Future
import ru.talbevia.api.model.ApiException
import ru.talbevia.auth.AuthComponent
import ru.talbevia.auth.R
import ru.talbevia.auth.api.AuthApiWorker
import ru.talbevia.auth.api.model.RecoveryPasswordRequestEntity
import ru.talbevia.auth.model.AuthToken
import ru.talbevia.auth.ui.activity.authorization.AuthorizationActivity
import ru.talbevia.auth.ui.navigation.AuthorizationNavigation
import ru.talbevia.legacy.ui.fragment.LegacyFragmentBase
import ru.talbevia.legacy.ui.navigations.NavigationType
import ru.talbevia.ui.utils.setTextForMask
import ru.talbevia.ui.utils.toServerPhoneFormat
import ru.talbevia.utils.android.Keyboard
import ru.talbevia.ui.R as UiR

/**
 * Password recovery, step 1: asks the server to send a temporary password to the phone. The token
 * it returns is kept on the activity for RePasswordStep2.
 */
class RePassword : LegacyFragmentBase() {
    /**
     * The number must have exactly this length after toServerPhoneFormat, as in PhoneCheck.
     */
    private val phoneNumberLength = 12

    private lateinit var _toolbar: MaterialToolbar
    private lateinit var _editPhone: EditText
    /**
     * Nullable, unlike the toolbar and phone field, so the click listener is attached with a safe
     * call.
     */
    private var _send: Button? = null
    private var _progress: ProgressDialog? = null
    private var _future: Future<*>? = null
    private val authApiWorker: AuthApiWorker = AuthComponent.get().authApiWorker()

    val navigation: AuthorizationNavigation
        get() = (activity as AuthorizationActivity).navigation

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_repassword_step_1, container, false)
        if (view != null) {
            _progress = ProgressDialog(activity).apply { setMessage("Отправление...") }
            // Outside touches do not close the dialog; only the finally block of the request
            // dismisses it.
            _progress?.setCanceledOnTouchOutside(false)

            _toolbar = view.findViewById(R.id.fragment_repassword_step_1_toolbar)
            _toolbar.setNavigationOnClickListener { navigation.backClick() }

            _editPhone = view.findViewById(R.id.fragment_po_login_telephone)
            // The mask comes from the shared UI string resources. The text it leaves in the field
            // is what toServerPhoneFormat later converts.
            _editPhone.setTextForMask(getString(UiR.string.common_phone_number_mask))

            _send = view.findViewById(R.id.fragment_po_login_send)
            _send?.setOnClickListener { v ->
                Keyboard.hide(v)
                val phone = _editPhone.text.toString().toServerPhoneFormat()
                // The check runs on the converted string. A number that converts to 11 or 13
                // characters shows an error and no request is made.
                if (phone.length != phoneNumberLength) {
                    (activity as AuthorizationActivity).showError(requireView(), "Некорректный ввод номера телефона")
                } else {
                    recoveryPassword(phone)
                }
            }
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a request still running so it does not continue after the screen is gone.
        _future?.cancel(true)
    }

    private fun recoveryPassword(phone: String) {
        _progress?.show()
        // Cancelling the previous future with interruption keeps a repeated press from running two
        // recovery requests side by side.
        _future?.cancel(true)
        _future = pool.submit {
            val activity = activity as AuthorizationActivity
            // Any exception thrown while building or sending the request is caught below and shown
            // through the activity.
            try {
                // The phone number is sent in the phoneOrEmail field.
                val request = RecoveryPasswordRequestEntity().apply { phoneOrEmail = phone }
                val response = authApiWorker.recoveryPassword(request)
                if (response.isSuccessful) {
                    // The returned token and metadata are kept on the activity for the next
                    // recovery step to use.
                    activity.tempToken = AuthToken().apply {
                        metaData = response.data.metaData
                        token = response.data.token
                    }
                    Keyboard.hide(requireView())
                    navigation.nextClick(NavigationType.RePasswordStep2)
                } else {
                    activity.showThrowable(requireView(), ApiException(response.code, response.error))
                }
            } catch (exception: Exception) {
                activity.showThrowable(requireView(), exception)
            } finally {
                // Runs on success, on server error and on a thrown exception alike, so the dialog
                // is dismissed once the request has run.
                _progress?.dismiss()
            }
        }
    }
}

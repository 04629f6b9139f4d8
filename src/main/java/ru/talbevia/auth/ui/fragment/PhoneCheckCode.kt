/*
 * Screen where the user enters an SMS code. Pressing send submits the code, together with the
 * token stored on AuthorizationActivity, through AuthApiWorker.confirmSmsCode in a background
 * request. On success the returned token replaces the activity's tempToken and navigation moves to
 * the Registration step. On failure the server's code and error are shown as an ApiException. A
 * new press cancels the previous request, and destroying the fragment cancels the last one.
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
import ru.talbevia.auth.api.model.ConfirmSmsCodeRequestEntity
import ru.talbevia.auth.model.AuthToken
import ru.talbevia.auth.ui.activity.authorization.AuthorizationActivity
import ru.talbevia.auth.ui.navigation.AuthorizationNavigation
import ru.talbevia.legacy.ui.fragment.LegacyFragmentBase
import ru.talbevia.legacy.ui.navigations.NavigationType
import ru.talbevia.utils.android.Keyboard

/**
 * Registration, step 2: the SMS code sent to the phone of PhoneCheck. The code and the token kept
 * on the activity go to the server; the token it returns is kept for Registration.
 */
class PhoneCheckCode : LegacyFragmentBase() {
    private lateinit var _toolbar: MaterialToolbar
    private lateinit var _codeEditText: EditText
    private lateinit var _sendButton: Button
    /**
     * Null until onCreateView runs, so the safe calls keep onDestroy and the completion block from
     * touching a dialog that was never built.
     */
    private var _progress: ProgressDialog? = null
    private var _futureRequest: Future<*>? = null
    /**
     * Resolved once, when the fragment object is constructed, so AuthComponent must already be
     * available at that point.
     */
    private val authApiWorker: AuthApiWorker = AuthComponent.get().authApiWorker()

    /**
     * Recomputed on every access by casting the host. It fails if the fragment is detached or
     * hosted by another activity.
     */
    val navigation: AuthorizationNavigation
        get() = (activity as AuthorizationActivity).navigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_phone_check_code, container, false)
        if (view != null) {
            _toolbar = view.findViewById(R.id.check_code_toolbar)
            _toolbar.setNavigationOnClickListener { navigation.backClick() }
            _codeEditText = view.findViewById(R.id.fragment_phonecheck_code_code)
            _sendButton = view.findViewById(R.id.fragment_phone_check_code_send)
            _progress = ProgressDialog(activity).apply { setMessage("Запрос...") }
            // Touches outside the dialog do not close it, so it stays up until the completion
            // block dismisses it.
            _progress?.setCanceledOnTouchOutside(false)

            _sendButton.setOnClickListener {
                Keyboard.hide(it)
                _progress?.show()
                // Cancelling with interruption stops a previous, still-running request before the
                // new one starts.
                _futureRequest?.cancel(true)
                _futureRequest = requestAsync({
                    val activity = activity as AuthorizationActivity
                    val entity = ConfirmSmsCodeRequestEntity().apply {
                        // When the activity holds no tempToken, the request goes out with a null
                        // token.
                        token = activity.tempToken?.token
                        code = _codeEditText.text.toString()
                    }
                    val response = authApiWorker.confirmSmsCode(entity)
                    if (response.isSuccessful) {
                        // The server's new token and metadata replace the old tempToken, so the
                        // Registration step receives the confirmed token.
                        activity.tempToken = AuthToken().apply {
                            metaData = response.data.metaData
                            token = response.data.token
                        }
                        Keyboard.hide(requireView())
                        navigation.nextClick(NavigationType.Registration)
                    } else {
                        activity.showThrowable(requireView(), ApiException(response.code, response.error))
                    }
                }, {
                    // Dismissal is posted with runOnUiThread, since the dialog must be touched on
                    // the UI thread.
                    requireActivity().runOnUiThread { _progress?.dismiss() }
                })
            }
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending request so it does not go on to navigate or show errors for a
        // destroyed screen.
        _futureRequest?.cancel(true)
    }
}

/*
 * Second step of password recovery: the user types a four-character temporary code, and tapping
 * confirm sends it to confirmTempPassword together with the token held by the host
 * AuthorizationActivity. On success, the returned token replaces the activity's tempToken and
 * navigation moves on to RePasswordStep3. On failure, the API error is shown. The isLoading flag
 * and the code length together decide whether the confirm button is enabled. changeButtonState
 * applies that rule on every text change and around each request.
 */
package ru.talbevia.auth.ui.fragment

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import ru.talbevia.auth.api.model.ConfirmTempPasswordRequestEntity
import ru.talbevia.auth.model.AuthToken
import ru.talbevia.auth.ui.activity.authorization.AuthorizationActivity
import ru.talbevia.auth.ui.navigation.AuthorizationNavigation
import ru.talbevia.legacy.ui.fragment.LegacyFragmentBase
import ru.talbevia.legacy.ui.navigations.NavigationType
import ru.talbevia.utils.android.Keyboard

class RePasswordStep2() : LegacyFragmentBase() {
    private lateinit var _toolbar: MaterialToolbar
    lateinit var _codeEditText: EditText
    var _progress: ProgressDialog? = null
    /**
     * Exact code length that enables the button. changeButtonState compares with ==, so three or
     * five characters both leave it disabled.
     */
    private val isFullCode: Int = 4
    private lateinit var _confirmButton: Button
    /**
     * True from a tap until the request ends or fails, so the button can't start a second request
     * in the meantime.
     */
    var isLoading: Boolean = false
    /**
     * Handle to the latest request, kept so that a new tap cancels any still pending one before
     * starting another.
     */
    private var _futureRequest: Future<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_repassword_step_2, container, false)
        if (view != null) {
            _toolbar = view.findViewById(R.id.repassword_step_2_toolbar)
            _toolbar.setNavigationOnClickListener { navigation.backClick() }
            _codeEditText = view.findViewById(R.id.fragment_repassword_step_2_code)
            _confirmButton = view.findViewById(R.id.fragment_repassword_step_2_send)
            // The dialog can't be closed by touching outside it. It stays up while a request runs
            // and is dismissed in the second block passed to requestAsync.
            _progress = ProgressDialog(activity)
            _progress!!.setMessage("Запрос...");
            _progress!!.setCanceledOnTouchOutside(false);

            _confirmButton.setOnClickListener {
                // Disabling the button before anything else keeps repeated taps from piling up
                // requests.
                isLoading = true
                changeButtonState()
                Keyboard.hide(it)
                _progress?.show()
                _futureRequest?.cancel(true)
                _futureRequest = requestAsync({
                    val entity = ConfirmTempPasswordRequestEntity()
                    entity.temporaryPassword = _codeEditText.text.toString()
                    // The token is read from the host activity, and the cast throws if the
                    // fragment sits in any other activity.
                    entity.token = (activity as AuthorizationActivity).tempToken?.token
                    val response = authApiWorker.confirmTempPassword(entity)
                    if (response.isSuccessful) {
                        // The confirmed token replaces tempToken on the activity, so the next step
                        // reads the new token rather than the one just sent.
                        val tempToken = AuthToken().apply {
                            metaData = response.data.metaData
                            token = response.data.token
                        }
                        (activity as AuthorizationActivity).tempToken = tempToken
                        Keyboard.hide(requireView())
                        navigation.nextClickWithoutSaving(NavigationType.RePasswordStep3)
                    } else requireActivity().runOnUiThread {
                        isLoading = false
                        changeButtonState()
                        (activity as AuthorizationActivity).showThrowable(
                            requireView(), ApiException(response.code, response.error)
                        )
                    }
                }, {
                    // Second block given to requestAsync: it clears loading, re-checks the button
                    // and closes the progress dialog, all on the UI thread.
                    requireActivity().runOnUiThread() {
                        isLoading = false
                        changeButtonState()
                        _progress?.dismiss()
                    }
                })
            }
            // Every edit re-checks the button; for example, typing the fourth character enables it
            // while no request is loading.
            _codeEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    changeButtonState()
                }

            })
        }
        return view;

    }

    /**
     * Worked example: text "1234" with isLoading false gives enabled, while "123", "12345" or any
     * loading state gives disabled.
     */
    fun changeButtonState() {
        _confirmButton.isEnabled = _codeEditText.text.length == isFullCode && !isLoading
    }

    /**
     * Read from the host activity on each access, so it needs the fragment attached to an
     * AuthorizationActivity.
     */
    val navigation: AuthorizationNavigation
        get() = (activity as AuthorizationActivity).navigation

    /**
     * Resolved once when the fragment object is built, so AuthComponent must already be available
     * at construction.
     */
    val authApiWorker: AuthApiWorker = AuthComponent.Companion.get().authApiWorker()

}

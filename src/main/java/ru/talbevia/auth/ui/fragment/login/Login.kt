/*
 * Runs the phone-and-password login screen. The fragment builds its Dagger component and injects
 * itself before the base class's onCreate runs. It then inflates the layout and gives the phone
 * field a mask. A text watcher turns the typed text into server format and records whether the
 * number is complete. Tapping login sends that flag, the converted number and the password to
 * LoginPresenter. The presenter then drives the screen through the LoginView callbacks: progress
 * dialog, button state, errors, and navigation to Loading.
 */
package ru.talbevia.auth.ui.fragment.login

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.talbevia.auth.AuthComponent
import ru.talbevia.auth.R
import ru.talbevia.auth.ui.activity.authorization.AuthorizationActivity
import ru.talbevia.auth.ui.navigation.AuthorizationNavigation
import ru.talbevia.legacy.ui.mvp.BaseMVPLegacyFragment
import ru.talbevia.legacy.ui.navigations.NavigationType
import ru.talbevia.ui.utils.setTextForMask
import ru.talbevia.ui.utils.toServerPhoneFormat
import ru.talbevia.utils.android.Keyboard

/**
 * Implements LoginView so the presenter it gets from LoginComponent can call back into this
 * screen.
 */
class Login: BaseMVPLegacyFragment<LoginView, LoginPresenter>(), LoginView {

    /**
     * Assigned in onCreateView; the mask, the watcher and the colour changes all go through this
     * field.
     */
    private lateinit var _loginEditText: EditText
    private var _passwordEditText: EditText? = null
    private var _help: TextView? = null
    private var _in: Button? = null
    private var _reg: Button? = null
    private var _progress: ProgressDialog? = null
    /**
     * These two values are what a login click sends, not the raw field text. Each text change
     * resets them, and the flag turns true only when the converted number has PHONE_NUMBER_LENGTH
     * characters.
     */
    private var _isLoginFilled = false
    private var _login = ""

    private lateinit var component: LoginComponent

    /**
     * Works only while the fragment is attached to an AuthorizationActivity; otherwise the cast
     * throws.
     */
    fun getNavigation(): AuthorizationNavigation =
        (activity as AuthorizationActivity).navigation

    companion object {
        //количество символов в маске
        private const val IS_ONLY_MASK = 4
        //длина номера телефона в формате сервера
        private const val PHONE_NUMBER_LENGTH = 12
    }



    // region Base Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component must exist before inject and before initPresenter, which reads it later to
        // obtain the presenter.
        component = DaggerLoginComponent.builder()
            .authComponent(AuthComponent.get())
            .build()
        component.inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The presenter is initialised only after every view and listener below is wired.
        return inflater.inflate(R.layout.fragment_login, container, false) ?.apply {

            _loginEditText = this.findViewById(R.id.fragment_login_login)
            _passwordEditText = this.findViewById(R.id.fragment_login_password)
            _help = this.findViewById(R.id.fragment_login_help)
            _in = this.findViewById(R.id.fragment_login_in)
            _reg = this.findViewById(R.id.fragment_login_reg)
            _progress = ProgressDialog(activity)
            _progress?.setMessage("Авторизация...")
            _progress?.setCanceledOnTouchOutside(false)
            // The mask is set before the watcher is added, so setting it does not pass through the
            // watcher.
            _loginEditText.setTextForMask(getString(ru.talbevia.ui.R.string.common_phone_number_mask))
            _loginEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Resetting first means that clearing or shortening the number always leaves
                    // the flag false and the login empty.
                    _isLoginFilled = false
                    _login = ""
                    //проверяем, что поле не пустое
                    if (s.isNotEmpty()){
                        //меняем цвет текста, если введена только маска
                        if (s.length <= IS_ONLY_MASK){
                            _loginEditText.setTextColor(ContextCompat.getColor(requireContext(), ru.talbevia.ui.R.color.Text_4))
                        } else{
                            _loginEditText.setTextColor(ContextCompat.getColor(requireContext(), ru.talbevia.ui.R.color.Text_3))
                        }
                        //переформатируем маску к формату сервера, для отправки на бэк
                        _login = s.toString().toServerPhoneFormat()
                        //проверяем номер телефона
                        if (_login.length == PHONE_NUMBER_LENGTH){
                            _isLoginFilled = true
                        }
                    }
                }
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })
            _in?.setOnClickListener { onLoginClick()}
            // Help opens password recovery (RePassword) and registration opens PhoneCheck.
            _help?.setOnClickListener { getNavigation().nextClick(NavigationType.RePassword) }
            _reg?.setOnClickListener { getNavigation().nextClick(NavigationType.PhoneCheck) }

        }.also { presenter?.initPresenter() }
    }


    // endregion

    // region Init

    override fun setEnable(isEnable: Boolean) {
        // Only the three buttons are toggled; the text fields stay editable. The presenter
        // disables them while a request runs and re-enables them only on failure.
        _in?.isEnabled  = isEnable
        _reg?.isEnabled = isEnable
        _help?.isEnabled  = isEnable
    }

    private fun onLoginClick(){
        // The password is taken from the field as typed, while the phone number comes from the
        // watcher's stored values.
        Keyboard.hide(requireView())
        presenter?.login(_isLoginFilled, _login, _passwordEditText?.text.toString())
    }

    // endregion

    // region Presenter

    override fun initPresenter(): LoginPresenter =
        component.presenter().also { presenter = it }

    // endregion

    // region Contract View

    override fun showProgress(show: Boolean) {
        // The dialog is created in onCreateView, so calls made before that do nothing.
        if(show) _progress?.show() else _progress?.dismiss()
    }

    /**
     * Error display is handed to the host activity together with this fragment's root view;
     * requireView throws if the view is gone.
     */
    override fun showError(throwable: Throwable) {
        (activity as AuthorizationActivity).showThrowable(requireView(), throwable)
    }

    override fun loginSucceed() {
        // Reached only after a successful response, so the buttons stay disabled while the screen
        // moves to Loading.
        getNavigation().nextClick(NavigationType.Loading)
    }

    // endregion
}

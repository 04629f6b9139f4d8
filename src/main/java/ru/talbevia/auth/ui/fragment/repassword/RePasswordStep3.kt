/*
 * A password-reset screen with two password fields and a confirm button. A click hides the
 * keyboard, disables the button and passes both texts and the host activity's temp token to the
 * presenter. The presenter answers through the view methods: showProgress toggles a
 * ProgressDialog, showError re-enables the button and lets the activity report the failure, and
 * navigateNext moves to the Loading screen. The fragment casts its activity to
 * AuthorizationActivity in several places, so it must be hosted there.
 */
package ru.talbevia.auth.ui.fragment.repassword

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import com.google.android.material.appbar.MaterialToolbar

import java.util.concurrent.Future

import ru.talbevia.auth.AuthComponent
import ru.talbevia.auth.R
import ru.talbevia.auth.ui.activity.authorization.AuthorizationActivity
import ru.talbevia.auth.ui.navigation.AuthorizationNavigation
import ru.talbevia.legacy.ui.mvp.BaseMVPLegacyFragment
import ru.talbevia.legacy.ui.navigations.NavigationType
import ru.talbevia.utils.android.Keyboard

class RePasswordStep3 : BaseMVPLegacyFragment<RePasswordStep3View, RePasswordStep3Presenter>(), RePasswordStep3View {

    /**
     * Тулбар экрана
     */
    private lateinit var _toolbar: MaterialToolbar

    /**
     * Дальнейшей навигации.
     */
    val navigation: AuthorizationNavigation
        get() = (activity as AuthorizationActivity).navigation

    /**
     * Компонет контроллера.
     */
    private lateinit var component: RePasswordStep3Component

    /**
     * Поле ввода пароля.
     */
    private lateinit var _passwordEditText: EditText
    /**
     * Its text must equal the first field's text, or the presenter rejects the input before any
     * request.
     */
    private lateinit var _repeatPasswordEditText: EditText

    /**
     * Кнопка подтверждения.
     */
    private var _confirmButton: Button? = null

    /**
     * Created in onCreateView, so it stays null before that and the safe calls in showProgress do
     * nothing.
     */
    private var _progress: ProgressDialog? = null

    private var _futureRequest: Future<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate so that component is assigned before initPresenter reads
        // it. Reading a lateinit early would throw.
        component = DaggerRePasswordStep3Component.builder().authComponent(AuthComponent.get()).build()
        component.inject(this)

        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_repassword_step_3, container, false)
        view?.let {
            _toolbar = it.findViewById(R.id.repassword_step_3_toolbar)
            _toolbar.setNavigationOnClickListener { navigation.backClick() }
            _passwordEditText = it.findViewById(R.id.fragment_repassword_step_3_password)
            _repeatPasswordEditText = it.findViewById(R.id.fragment_repassword_step_3_repeat_password)
            _confirmButton = it.findViewById(R.id.fragment_repassword_step_3_confirm)
            _progress = ProgressDialog(activity).apply { setMessage("Запрос...") }
            // Touching outside the dialog does not close it, so the dialog cannot be dismissed
            // while a request is running.
            _progress?.setCanceledOnTouchOutside(false)
            _confirmButton?.setOnClickListener { v ->
                Keyboard.hide(v)
                // This blocks a second submit while a request is pending. Only showError turns the
                // button back on; after success it stays off as the screen moves on.
                v.isEnabled = false

                // Null texts are allowed here: the presenter treats a null password as too short.
                // A null token is passed on unchanged.
                presenter?.sendNewPassword(
                        _passwordEditText.text?.toString(),
                        _repeatPasswordEditText.text?.toString(),
                        (activity as AuthorizationActivity).tempToken?.token)
            }
        }
        return view
    }

    override fun initPresenter(): RePasswordStep3Presenter {
        // The presenter comes from the Dagger component, so its dependencies are injected.
        presenter = component.presenter()
        return presenter as RePasswordStep3Presenter
    }

    override fun showProgress(visible: Boolean) {
        if (visible) _progress?.show()
        else _progress?.dismiss()
    }


    override fun showError(throwable: Throwable) {
        // This re-enables the button that was disabled on click, so the user can retry after a
        // validation or server error.
        _confirmButton?.isEnabled = true
        val auth = activity as AuthorizationActivity
        // requireView throws IllegalStateException if the fragment currently has no view.
        auth.showThrowable(requireView(), throwable)

    }

    override fun setRequestFocus() {
        // The presenter calls this only when the password fails the length check.
        _passwordEditText.requestFocus()
    }

    override fun navigateNext() {
        // This is reached only after the presenter has stored the new session.
        navigation.nextClick(NavigationType.Loading)
    }


}

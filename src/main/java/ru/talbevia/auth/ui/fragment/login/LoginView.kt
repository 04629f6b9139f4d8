/*
 * Callbacks LoginPresenter uses to drive the login screen's buttons, progress, errors and
 * navigation.
 */
package ru.talbevia.auth.ui.fragment.login

import ru.talbevia.legacy.ui.mvp.BaseContract

interface LoginView : BaseContract.View {
    fun setEnable(isEnable: Boolean)
    fun showProgress(show: Boolean)
    fun showError(throwable: Throwable)
    fun loginSucceed()
}

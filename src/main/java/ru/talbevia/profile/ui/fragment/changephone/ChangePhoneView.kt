/*
 * Callbacks the presenter uses to show progress and errors.
 */
package ru.talbevia.profile.ui.fragment.changephone

import ru.talbevia.ui.mvp.view.MvpView

interface ChangePhoneView : MvpView {
    fun setLoading(isLoading: Boolean)
    fun showError(message: String)
}

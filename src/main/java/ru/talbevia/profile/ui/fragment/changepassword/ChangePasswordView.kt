/*
 * Callbacks a change-password screen receives: success, a text error, or an EditPassType field
 * problem.
 */
package ru.talbevia.profile.ui.fragment.changepassword

import ru.talbevia.profile.ui.fragment.changepassword.model.EditPassType
import ru.talbevia.ui.mvp.view.MvpView

interface ChangePasswordView : MvpView {
    fun passwordSuccessfullyChanged()
    fun showError(message: String)
    fun passwordWrongTaping(editPassType: EditPassType)
}

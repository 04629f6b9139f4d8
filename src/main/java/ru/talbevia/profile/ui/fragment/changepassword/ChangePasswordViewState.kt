/*
 * Implements ChangePasswordView by forwarding each call through forEachView to the views it
 * yields, so the presenter can talk to one object. The attach and detach hooks are empty, so this
 * class keeps nothing to replay when a view attaches later.
 */
package ru.talbevia.profile.ui.fragment.changepassword

import javax.inject.Inject
import ru.talbevia.profile.ui.fragment.changepassword.model.EditPassType
import ru.talbevia.ui.mvp.viewState.BaseMvpViewState

class ChangePasswordViewState @Inject constructor() : BaseMvpViewState<ChangePasswordView>(), ChangePasswordView {
    override fun onViewAttached(view: ChangePasswordView) {

    }

    override fun onViewDetached(view: ChangePasswordView) {

    }

    override fun passwordSuccessfullyChanged() {
        forEachView { it.passwordSuccessfullyChanged() }
    }

    override fun showError(message: String) {
        forEachView { it.showError(message) }
    }

    override fun passwordWrongTaping(editPassType: EditPassType) {
        forEachView { it.passwordWrongTaping(editPassType) }
    }

}

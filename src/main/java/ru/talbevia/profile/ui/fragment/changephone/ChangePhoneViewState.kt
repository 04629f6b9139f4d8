/*
 * Passes each ChangePhoneView call on to the views reached through forEachView. Its attach and
 * detach overrides add nothing of their own.
 */
package ru.talbevia.profile.ui.fragment.changephone

import javax.inject.Inject
import ru.talbevia.ui.mvp.viewState.BaseMvpViewState

class ChangePhoneViewState @Inject constructor() : BaseMvpViewState<ChangePhoneView>(), ChangePhoneView {

    override fun showError(message: String) {
        forEachView { view -> view.showError(message) }
    }

    override fun setLoading(isLoading: Boolean) {
        forEachView { if (isLoading) it.setLoading(true) else it.setLoading(false) }
    }

    override fun onViewAttached(view: ChangePhoneView) {
    }

    override fun onViewDetached(view: ChangePhoneView) {
    }

}

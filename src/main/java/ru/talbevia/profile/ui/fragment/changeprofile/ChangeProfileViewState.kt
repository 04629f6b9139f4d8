/*
 * Forwards each change-profile view call to the views reached through forEachView. This lets the
 * presenter hold this object rather than a concrete view.
 */
package ru.talbevia.profile.ui.fragment.changeprofile

import javax.inject.Inject
import ru.talbevia.profile.model.Profile
import ru.talbevia.ui.mvp.viewState.BaseMvpViewState

class ChangeProfileViewState @Inject constructor() : BaseMvpViewState<ChangeProfileView>(), ChangeProfileView {

    override fun setProgressVisibility(isVisible: Boolean) {
        forEachView { it.setProgressVisibility(isVisible) }
    }

    override fun showMenu(isVisible: Boolean) {
        forEachView { it.showMenu(isVisible) }
    }

    override fun showError(message: String) {
        forEachView { it.showError(message) }
    }

    override fun showProfile(profile: Profile?) {
        forEachView { it.showProfile(profile) }
    }

    override fun profileSuccessfullyChanged() {
        forEachView { it.profileSuccessfullyChanged() }
    }

    /**
     * Both hooks are empty overrides, so this class adds no work of its own when a view attaches
     * or detaches.
     */
    override fun onViewAttached(view: ChangeProfileView) {}

    override fun onViewDetached(view: ChangeProfileView?) {}
}

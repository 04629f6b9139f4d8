/*
 * Screen operations the change-profile presenter drives: progress, menu visibility, errors,
 * showing a profile, and signalling a completed change.
 */
package ru.talbevia.profile.ui.fragment.changeprofile

import ru.talbevia.profile.model.Profile
import ru.talbevia.ui.mvp.view.MvpView

interface ChangeProfileView: MvpView {

    fun setProgressVisibility(isVisible: Boolean)

    fun showMenu(isVisible: Boolean)

    fun showError(message: String)

    fun showProfile(profile: Profile?)

    fun profileSuccessfullyChanged()
}

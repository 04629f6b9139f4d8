/*
 * Actions the profile presenter calls on its screen: show data or errors, open login, toggle
 * refreshing.
 */
package ru.talbevia.profile.ui.fragment.my_profile

import ru.talbevia.profile.model.Profile
import ru.talbevia.ui.mvp.view.MvpView

interface MyProfileView : MvpView {
    fun showProfile(profile: Profile?)
    fun showError(message: String)
    fun navigateToLogin()

    fun setDataRefreshing(isRefreshing: Boolean)

}

/*
 * Implements MyProfileView by forwarding each call to every attached view through forEachView,
 * while remembering the last profile shown. When a view attaches, it immediately receives that
 * remembered profile, so a recreated screen redraws without reloading. Errors, navigation and the
 * refreshing state are only forwarded and never replayed.
 */
package ru.talbevia.profile.ui.fragment.my_profile

import javax.inject.Inject
import ru.talbevia.profile.model.Profile
import ru.talbevia.ui.mvp.viewState.BaseMvpViewState

class MyProfileViewState @Inject constructor() : BaseMvpViewState<MyProfileView>(), MyProfileView {
    private var profile: Profile? = null

    private var isVkBound = false

    override fun showProfile(profile: Profile?) {
        this.profile = profile
        forEachView {
            view -> view.showProfile(profile)
        }
    }

    override fun showError(message: String) {
        forEachView {
            view -> view.showError(message)
        }
    }

    override fun navigateToLogin() {
        forEachView{
            view -> view.navigateToLogin()
        }
    }

    override fun setDataRefreshing(isRefreshing: Boolean) {
        forEachView{
            view -> view.setDataRefreshing(isRefreshing)
        }
    }

    override fun onViewAttached(view: MyProfileView) {
        // Passes null if no profile has been shown yet.
        view.showProfile(profile)
    }

    override fun onViewDetached(view: MyProfileView) {

    }

}

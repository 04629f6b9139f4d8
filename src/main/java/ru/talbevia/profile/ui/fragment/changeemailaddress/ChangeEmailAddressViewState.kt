/*
 * Implements the view interface so the presenter can call it directly, and relays each command to
 * every attached view through forEachView. Attaching and detaching a view trigger nothing extra.
 */
package ru.talbevia.profile.ui.fragment.changeemailaddress

import javax.inject.Inject
import ru.talbevia.ui.mvp.viewState.BaseMvpViewState

class ChangeEmailAddressViewState @Inject constructor() :
    BaseMvpViewState<ChangeEmailAddressView>(),
        ChangeEmailAddressView {

    override fun showError(message: String) = forEachView { it.showError(message) }

    override fun setLoading(isLoading: Boolean) = forEachView { it.setLoading(isLoading) }

    override fun onViewAttached(view: ChangeEmailAddressView) = Unit

    override fun onViewDetached(view: ChangeEmailAddressView) = Unit
}

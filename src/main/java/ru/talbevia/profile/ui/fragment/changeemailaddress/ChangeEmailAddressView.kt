/*
 * Commands the change-email presenter sends to its screen: errors and loading.
 */
package ru.talbevia.profile.ui.fragment.changeemailaddress

import ru.talbevia.ui.mvp.view.MvpView

interface ChangeEmailAddressView : MvpView {

    fun showError(message: String)

    fun setLoading(isLoading: Boolean)
}

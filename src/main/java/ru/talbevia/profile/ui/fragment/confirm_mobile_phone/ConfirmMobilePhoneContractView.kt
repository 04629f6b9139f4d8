/*
 * Operations the phone confirmation screen offers its presenter: loading state, success,
 * confirm-button enabling and error display.
 */
package ru.talbevia.profile.ui.fragment.confirm_mobile_phone

import ru.talbevia.legacy.ui.mvp.BaseContract

interface ConfirmMobilePhoneContractView : BaseContract.View {
    fun setLoading(isLoading: Boolean)
    fun updatePhoneSuccess()
    fun onApplyEnabled(isEnabled: Boolean)
    fun showError(throwable: Throwable)
}

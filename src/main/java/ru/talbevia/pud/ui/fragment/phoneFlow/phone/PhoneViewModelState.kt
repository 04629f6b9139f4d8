/*
 * Maps the navigation type and password-change choice to a screen state.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.phone

internal suspend fun PhoneViewModel.state(
        type: PhoneFragmentNavigationType,
        changeType: PasswordChangeType
): PhoneFragmentState = when {
    type is PhoneFragmentNavigationType.Registration ->
        PhoneFragmentState.REGISTRATION
    type is PhoneFragmentNavigationType.UpdatePhone ->
        PhoneFragmentState.UPDATE_PHONE
    type is PhoneFragmentNavigationType.UpdateEmail ->
        PhoneFragmentState.UPDATE_EMAIL
    // changeType matters only for ChangePassword, since the three earlier branches return
    // regardless of it.
    type is PhoneFragmentNavigationType.ChangePassword && changeType == PasswordChangeType.CHANGE_BY_PHONE ->
        PhoneFragmentState.CHANGE_PASSWORD_BY_PHONE
    type is PhoneFragmentNavigationType.ChangePassword && changeType == PasswordChangeType.CHANGE_BY_EMAIL ->
        PhoneFragmentState.CHANGE_PASSWORD_BY_EMAIL
    else -> {
        // Any other type or change choice falls back to changing the password by phone.
        PhoneFragmentState.CHANGE_PASSWORD_BY_PHONE
    }
}

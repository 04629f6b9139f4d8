/*
 * Completes a phone-based password reset. It shows loading, confirms the new password with the
 * token, then logs in with the phone and new password. Finally it emits a PasswordUpdatedEvent and
 * resets the form and messages. For any other navigation type, only showLoading runs.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.passwordUpdate

import unnamed.ConfirmPhoneParams
import unnamed.LoginParams
import unnamed.PasswordUpdateViewModel
import unnamed.PasswordUpdatedEvent

internal suspend fun PasswordUpdateViewModel.runChangePassword() {
    showLoading()
    navigationType.let { navigationType ->
        when (navigationType) {
            is PasswordUpdateFragmentNavigationType.ChangePasswordByPhone -> {

                // newPassword.value is cast to String, so a null value throws here. The
                // confirmation result is not inspected before login starts.
                confirmPhoneUseCase(
                    ConfirmPhoneParams(
                        newPassword.value as String, navigationType.token
                    )
                )
                loginUseCase(LoginParams(navigationType.phone, newPassword.value as String)).let {
                    // The event is emitted before the fields, loading state and messages are
                    // reset.
                    navigationEvents.tryEmit(PasswordUpdatedEvent)
                    newPassword.value = ""
                    confirmPassword.value = ""
                    hideLoading()
                    errorMessage.value = null
                    successMessage.value = null
                }
            }

            else -> Unit
        }
    }
}

/*
 * Sends the signed-in password change built from the old and new password fields. On a true result
 * it clears the fields and messages, hides loading and emits a PasswordUpdatedEvent. On false it
 * changes nothing further.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.passwordUpdate

import ru.talbevia.pud.R
import unnamed.PasswordUpdateViewModel
import unnamed.PasswordUpdatedEvent
import ru.talbevia.pud.domain.models.UpdatePasswordParams

internal suspend fun PasswordUpdateViewModel.runSendUpdatePasswordRequest() {
    showLoading()
    // Both fields are cast to String, so a null value in either throws before the request is sent.
    updatePasswordUseCase(UpdatePasswordParams(oldPassword.value as String, newPassword.value as String)).let { result ->
        when (result) {
            true -> {
                successMessage.value = resourceProvider.getString(R.string.password_update_success_left)
                oldPassword.value = ""
                newPassword.value = ""
                confirmPassword.value = ""

                hideLoading()
                errorMessage.value = null
                successMessage.value = null

                // The event is emitted only after the fields and messages have been reset.
                navigationEvents.tryEmit(PasswordUpdatedEvent)
            }
            false -> Unit
        }
    }
}

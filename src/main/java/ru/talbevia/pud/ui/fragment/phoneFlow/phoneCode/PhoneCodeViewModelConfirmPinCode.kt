/*
 * Confirms an entered pin code for whichever flow navigationType describes, sending it with the
 * token saved by requestCode to that flow's use case. Each branch clears loading and emits one
 * event only after its suspend calls return, so an exception from a use case leaves loading set
 * and emits nothing.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.phoneCode

import ru.talbevia.pud.core.params.ChangePasswordByEmailConfirmParam
import ru.talbevia.pud.core.params.ChangePasswordByPhoneConfirmParam
import ru.talbevia.pud.core.params.ConfirmUpdatePhoneParam
import unnamed.PhoneParam
import ru.talbevia.pud.core.params.RegistrationConfirmParam
import unnamed.DismissEvent
import unnamed.PhoneCodeViewModel
import ru.talbevia.pud.core.events.PasswordUpdateNavigation
import ru.talbevia.pud.core.events.RegistrationCompleted
import ru.talbevia.pud.ui.fragment.phoneFlow.passwordUpdate.PasswordUpdateFragmentNavigationType

internal suspend fun PhoneCodeViewModel.confirmPinCode(
    pinCode: String
) {
    // Binding the subject as fragmentType smart-casts it in each branch, giving access to its
    // phone or email.
    when (val fragmentType = navigationType) {

        is PhoneCodeFragmentNavigationType.Registration -> {
            val result = registrationConfirmUseCase(RegistrationConfirmParam(pinCode, token))
            loading.value = false
            navigationEvent.value = RegistrationCompleted(result, fragmentType.phone)
        }

        is PhoneCodeFragmentNavigationType.ChangePasswordByPhone -> {
            val result = changePasswordByPhoneUseCase(ChangePasswordByPhoneConfirmParam(pinCode, token))
            loading.value = false
            navigationEvent.value = PasswordUpdateNavigation(
                PasswordUpdateFragmentNavigationType
                    .ChangePasswordByPhone(result, fragmentType.phone)
            )
        }

        is PhoneCodeFragmentNavigationType.ChangePasswordByEmail -> {
            val result = changePasswordByEmailUseCase(ChangePasswordByEmailConfirmParam(pinCode, token))
            loading.value = false
            navigationEvent.value = PasswordUpdateNavigation(
                PasswordUpdateFragmentNavigationType
                    .ChangePasswordByEmail(result, fragmentType.email)
            )
        }

        is PhoneCodeFragmentNavigationType.UpdatePhone -> {
            // Confirmation runs before the phone update and its result is discarded; if it throws,
            // the update is never attempted.
            confirmUpdatePhoneUseCase(ConfirmUpdatePhoneParam(pinCode, token))
            updatePhoneUseCase(PhoneParam(fragmentType.phone))
            loading.value = false
            // Unlike the other flows, this one dismisses the screen instead of navigating onward.
            closeEvent.value = DismissEvent
        }
    }
}

/*
 * Builds the phone input from the given number; any non-null callback value clears the phone error
 * flag.
 */
package ru.talbevia.pud.ui.fragment.registration

import unnamed.PhoneInputState

internal fun RegistrationFormScreenViewModel.setUpPhoneInput(phone: String) {
    phoneInput = PhoneInputState(phone) {
        if (it != null) {
            phoneError.value = false
        }
    }
}

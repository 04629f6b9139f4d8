package ru.talbevia.pud.core.events

import ru.talbevia.pud.ui.fragment.phoneFlow.passwordUpdate.PasswordUpdateFragmentNavigationType

/** The code screen's next step. */
sealed class PhoneCodeNavigation

/** The registration code is confirmed: the form opens with the confirmed token and the phone. */
data class RegistrationCompleted(val token: String, val phone: String) : PhoneCodeNavigation()

/** The password-change code is confirmed: the new password screen opens. */
data class PasswordUpdateNavigation(val navigationType: PasswordUpdateFragmentNavigationType) : PhoneCodeNavigation()

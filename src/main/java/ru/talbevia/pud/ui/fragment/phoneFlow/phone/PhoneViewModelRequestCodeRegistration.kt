/*
 * Requests a registration code for a phone number, then routes to the code screen with the
 * returned token and normalized number.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.phone

import ru.talbevia.pud.ui.fragment.phoneFlow.phoneCode.PhoneCodeFragmentNavigationType
import unnamed.NavigationEvent
import ru.talbevia.pud.core.params.RegistrationCodeParam
import unnamed.phoneNumber

internal suspend fun PhoneViewModel.requestCodeRegistration(telephone: String) {
    val code = phoneFormatter.invoke(
            RegistrationCodeParam(
                    phone = telephone.phoneNumber()
            )
    )

    // Runs only if invoke returns; an exception leaves the result and navigation untouched.
    mutableResult.value = false
    mutableNavigationEvent.post(NavigationEvent(
            PhoneCodeFragmentNavigationType.Registration(
                    token = code,
                    phone = telephone.phoneNumber()
            )
    ))
}

/*
 * Requests a code for updating the phone number and routes to the code screen with the token and
 * normalized number.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.phone

import ru.talbevia.pud.ui.fragment.phoneFlow.phoneCode.PhoneCodeFragmentNavigationType
import unnamed.NavigationEvent
import ru.talbevia.pud.core.params.UpdatePhoneCodeParam
import unnamed.phoneNumber

internal suspend fun PhoneViewModel.requestCodeUpdatePhone(phone: String) {
    val code = phoneStorage.invoke(
            UpdatePhoneCodeParam(
                    phone = phone.phoneNumber()
            )
    )

    // Unlike the other code requests, mutableResult is left unchanged before navigating.
    mutableNavigationEvent.post(NavigationEvent(
            PhoneCodeFragmentNavigationType.UpdatePhone(
                    token = code,
                    phone = phone.phoneNumber()
            )
    ))
}

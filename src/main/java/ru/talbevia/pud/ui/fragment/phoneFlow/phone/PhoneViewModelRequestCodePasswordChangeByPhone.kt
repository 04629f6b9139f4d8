/*
 * Requests a password-change code for a phone number and sends the code screen the returned token
 * with that number.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.phone

import ru.talbevia.pud.ui.fragment.phoneFlow.phoneCode.PhoneCodeFragmentNavigationType
import unnamed.NavigationEvent
import ru.talbevia.pud.core.params.ChangePasswordByPhoneCodeParam
import unnamed.phoneNumber

internal suspend fun PhoneViewModel.requestCodePasswordChangeByPhone(phone: String) {
    val code = phoneRepository.invoke(
            ChangePasswordByPhoneCodeParam(
                    phone = phone.phoneNumber()
            )
    )

    mutableResult.value = false
    mutableNavigationEvent.post(NavigationEvent(
            PhoneCodeFragmentNavigationType.ChangePasswordByPhone(
                    token = code,
                    phone = phone.phoneNumber()
            )
    ))
}

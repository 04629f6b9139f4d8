package ru.talbevia.pud.ui.fragment.phoneFlow.phone

import ru.talbevia.pud.ui.fragment.phoneFlow.phoneCode.PhoneCodeFragmentNavigationType
import unnamed.NavigationEvent
import unnamed.PhoneCodeRequest
import unnamed.phoneNumber

private suspend fun PhoneViewModel.requestCodePasswordChangeByPhone(phone: String) {
    // The same phoneNumber() form of the phone goes into the request and the navigation payload.
    val code = confirmCodeUseCase.invoke(
            PhoneCodeRequest(
                    phoneNumber = phone.phoneNumber()
            )
    )

    mutableCodeRequests.value = false
    navigation.value = NavigationEvent(
            PhoneCodeFragmentNavigationType.ChangePasswordByPhone(
                    code = code,
                    phone = phone.phoneNumber()
            )
    )
}

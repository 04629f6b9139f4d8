package ru.talbevia.pud.ui.fragment.phoneFlow.phone

import ru.talbevia.pud.ui.fragment.phoneFlow.phoneCode.PhoneCodeFragmentNavigationType
import unnamed.NavigationEvent
import unnamed.UpdatePhoneCodeRequest
import unnamed.phoneNumber

private suspend fun PhoneViewModel.requestCodeUpdatePhone(phone: String) {
    // The returned code and the phoneNumber() form of the phone are both forwarded to the code
    // screen.
    val code = changePasswordUseCase.invoke(
            UpdatePhoneCodeRequest(
                    phoneNumber = phone.phoneNumber()
            )
    )

    navigation.value = NavigationEvent(
            PhoneCodeFragmentNavigationType.UpdatePhone(
                    code = code,
                    phone = phone.phoneNumber()
            )
    )
}

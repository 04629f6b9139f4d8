package ru.talbevia.pud.ui.fragment.phoneFlow.phone

import ru.talbevia.pud.ui.fragment.phoneFlow.phoneCode.PhoneCodeFragmentNavigationType
import unnamed.NavigationEvent
import unnamed.RegistrationCodeRequest
import unnamed.phoneNumber

private suspend fun PhoneViewModel.requestCodeRegistration(telephone: String) {
    val code = sendCodeUseCase.invoke(
            RegistrationCodeRequest(
                    phoneNumber = telephone.phoneNumber()
            )
    )

    // The flag is cleared before navigation, so it is already false when the code screen opens.
    mutableCodeRequests.value = false
    navigation.value = NavigationEvent(
            PhoneCodeFragmentNavigationType.Registration(
                    code = code,
                    phone = telephone.phoneNumber()
            )
    )
}

package ru.talbevia.pud.ui.fragment.phoneFlow.phone

import ru.talbevia.pud.ui.fragment.phoneFlow.phoneCode.PhoneCodeFragmentNavigationType
import unnamed.EmailCodeRequest
import unnamed.NavigationEvent

/**
 * Navigation only happens after the email code request returns; if invoke throws, the flag stays
 * set.
 */
private suspend fun PhoneViewModel.requestCodePasswordChangeByEmail(email: String) {
    val code = registerUseCase.invoke(
            EmailCodeRequest(
                    email = email
            )
    )

    mutableCodeRequests.value = false
    navigation.value = NavigationEvent(
            PhoneCodeFragmentNavigationType.ChangePasswordByEmail(
                    code = code,
                    email = email
            )
    )
}

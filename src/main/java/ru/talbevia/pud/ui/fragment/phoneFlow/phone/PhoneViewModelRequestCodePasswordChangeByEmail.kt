/*
 * Requests a password-change code for an email and hands the returned token and email to the code
 * screen.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.phone

import ru.talbevia.pud.ui.fragment.phoneFlow.phoneCode.PhoneCodeFragmentNavigationType
import ru.talbevia.pud.core.params.ChangePasswordByEmailCodeParam
import unnamed.NavigationEvent

internal suspend fun PhoneViewModel.requestCodePasswordChangeByEmail(email: String) {
    val code = countryRepository.invoke(
            ChangePasswordByEmailCodeParam(
                    email = email
            )
    )

    // Set only after invoke returns, so a thrown error skips both this and the navigation.
    mutableResult.value = false
    mutableNavigationEvent.post(NavigationEvent(
            PhoneCodeFragmentNavigationType.ChangePasswordByEmail(
                    token = code,
                    email = email
            )
    ))
}

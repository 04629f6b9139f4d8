/*
 * Requests a new code for the current flow by sending its phone or email to the matching use case,
 * then saves the returned token for confirmPinCode and records when the request was made.
 */
package ru.talbevia.pud.ui.fragment.phoneFlow.phoneCode

import java.util.Date
import ru.talbevia.pud.core.params.ChangePasswordByEmailCodeParam
import ru.talbevia.pud.core.params.ChangePasswordByPhoneCodeParam
import ru.talbevia.pud.core.params.RegistrationCodeParam
import ru.talbevia.pud.core.params.UpdatePhoneCodeParam
import unnamed.PhoneCodeViewModel

internal suspend fun PhoneCodeViewModel.requestCode() {

    // This local shadows the token property, hence this.token below; reading it before any branch
    // assigns it would throw.
    lateinit var token: String

    when (val fragmentType = navigationType) {

        is PhoneCodeFragmentNavigationType.Registration -> {
            token = requestRegistrationCodeUseCase(RegistrationCodeParam(fragmentType.phone))
        }

        is PhoneCodeFragmentNavigationType.ChangePasswordByPhone -> {
            token = requestChangePasswordByPhoneCodeUseCase(
                ChangePasswordByPhoneCodeParam(fragmentType.phone)
            )
        }

        is PhoneCodeFragmentNavigationType.ChangePasswordByEmail -> {
            token = requestChangePasswordByEmailCodeUseCase(
                ChangePasswordByEmailCodeParam(fragmentType.email)
            )
        }

        is PhoneCodeFragmentNavigationType.UpdatePhone -> {
            token = requestUpdatePhoneCodeUseCase(UpdatePhoneCodeParam(fragmentType.phone))
        }
    }

    // Stored in epoch milliseconds and only after a token arrives, so a failed request leaves both
    // time and token unchanged.
    navigationRouter.requestTime = Date().time
    this.token = token
}

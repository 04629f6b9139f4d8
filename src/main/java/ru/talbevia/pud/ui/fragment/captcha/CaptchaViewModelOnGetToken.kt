/*
 * Checks the captcha token with the use case and throws CaptchaNotVerified when it is rejected.
 * Otherwise it emits CaptchaPassed, which the dialog turns into a verified result.
 */
package ru.talbevia.pud.ui.fragment.captcha

import ru.talbevia.utils.exception.AppExceptions
import unnamed.CaptchaPassed
import unnamed.CaptchaViewModel

internal suspend fun CaptchaViewModel.onGetToken(token: String) {
    val checked = captchaUseCase.invoke(token)
    if (!checked) {
        throw AppExceptions.CaptchaNotVerified()
    }

    mutableEvents.tryEmit(CaptchaPassed)
}

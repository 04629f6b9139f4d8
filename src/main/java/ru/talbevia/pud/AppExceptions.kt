/*
 * App-level failures, each an Exception carrying a string resource id for a localized error
 * message; the optional message defaults to null.
 */
package ru.talbevia.pud

import androidx.annotation.StringRes

/**
 * Sealed, so a when over these cases can be exhaustive.
 */
sealed class AppExceptions(@StringRes val errorResId: Int) : Exception() {

    data class NetworkUnavailable(override val message: String? = null) : AppExceptions(R.string.error_network)

    data class UserNotFound(override val message: String? = null) : AppExceptions(R.string.error_user_not_found)

    data class CardNotEnoughBalance(override val message: String? = null) : AppExceptions(R.string.error_card_not_enough_balance)

    data class CardNotFound(override val message: String? = null) : AppExceptions(R.string.error_card_not_found)

    data class CaptchaNotVerified(override val message: String? = null) : AppExceptions(R.string.error_captcha_not_verified)

}

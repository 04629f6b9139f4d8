/*
 * Defines app-level failures, each bound to a fixed string resource id, with an optional message;
 * being sealed, a when over AppExceptions can cover every subclass.
 */
package ru.talbevia.utils.exception

import androidx.annotation.StringRes
import ru.talbevia.utils.R

/**
 * errorResId is fixed per subclass, so data class equality compares only message, which defaults
 * to null.
 */
sealed class AppExceptions(@StringRes val errorResId: Int) : Exception() {
    data class NetworkUnavailable(override val message: String? = null) : AppExceptions(R.string.simple_api_error_no_internet_connection)

    data class CardNotFound(override val message: String? = null) : AppExceptions(R.string.exception_card_not_found)

    data class CardNotEnoughBalance(override val message: String? = null) : AppExceptions(R.string.exception_card_not_enough_balance)

    data class CaptchaNotVerified(override val message: String? = null) : AppExceptions(R.string.exception_captcha_empty)

    data class UserNotFound(override val message: String? = null) : AppExceptions(R.string.exception_user_not_found)
}

/*
 * Turns API errors into user-facing errors, giving three known error codes their own string
 * resources and leaving every other code to the base builder.
 */
package ru.talbevia.auth.helper

import android.content.Context
import javax.inject.Inject
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.api.model.ApiError
import ru.talbevia.auth.ApiErrorCode
import ru.talbevia.ui.R
import ru.talbevia.utils.model.UserError

class UserErrorBuilder @Inject constructor(
    context: Context
) : SimpleApiUserErrorBuilder(context) {

    /**
     * Holds only the message text.
     */
    private class Error(override val message: String) : UserError

    /**
     * Wraps ready text in a UserError without looking up any resource.
     */
    fun createWithMessage(message: String): UserError = Error(message)

    /**
     * ApiErrorCode.valueOf maps the raw code, and any result other than SESSION_LOST,
     * CARD_ALREADY_BOUND or CARD_NOT_EXIST falls through to the superclass.
     */
    override fun fromApiError(apiError: ApiError): UserError {
        // Если код ошибки известен, используем кастомное сообщение и возвращаем ошибку для пользователя
        return when (ApiErrorCode.Companion.valueOf(apiError.code)) {
            ApiErrorCode.SESSION_LOST -> {
                fromStringRes(R.string.user_error_lost_session)
            }
            ApiErrorCode.CARD_ALREADY_BOUND -> {
                fromStringRes(R.string.user_error_card_already_bound)
            }
            ApiErrorCode.CARD_NOT_EXIST -> {
                fromStringRes(R.string.user_error_card_not_exist)
            }
            else -> {
                // Если код ошибки неизвестен используем стандартный механизм сообщения ошибки пользователю
                super.fromApiError(apiError)
            }
        }
    }
}

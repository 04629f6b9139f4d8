/*
 * Use case that checks a captcha token and may throw ApiException.
 */
package ru.talbevia.auth.domain.useCase

import ru.talbevia.api.model.ApiException

interface ValidateCaptchaToken {
    @Throws(ApiException::class)
    suspend operator fun invoke(token: String): Boolean
}

/*
 * Declares the captcha token check, which returns a Boolean or throws ApiException.
 */
package ru.talbevia.auth.domain.repository

import ru.talbevia.api.model.ApiException

interface CaptchaRepository {
    @Throws(ApiException::class)
    suspend fun validate(token: String): Boolean
}

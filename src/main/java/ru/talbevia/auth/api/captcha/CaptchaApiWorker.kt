/*
 * Validates a captcha token and returns the project Response type, declaring ApiException for Java
 * callers.
 */
package ru.talbevia.auth.api.captcha

import ru.talbevia.api.model.ApiException
import ru.talbevia.api.model.Response
import ru.talbevia.auth.api.model.CaptchaResponse

interface CaptchaApiWorker {
    @Throws(ApiException::class)
    suspend fun validateToken(token: String): Response<CaptchaResponse>
}

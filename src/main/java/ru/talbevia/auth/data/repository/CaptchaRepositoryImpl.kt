/*
 * Validates a captcha token against the remote API. The worker's response counts as valid only
 * when its data status equals the lowercase string "ok", compared case-sensitively.
 */
package ru.talbevia.auth.data.repository

import javax.inject.Inject

import ru.talbevia.api.model.ApiException
import ru.talbevia.auth.api.captcha.CaptchaApiWorker
import ru.talbevia.auth.domain.repository.CaptchaRepository

private const val STATUS_OK = "ok"

class CaptchaRepositoryImpl @Inject constructor(
    private val apiWorker: CaptchaApiWorker
) : CaptchaRepository {

    @Throws(ApiException::class)
    override suspend fun validate(token: String): Boolean {
        return apiWorker.validateToken(token).data.status == STATUS_OK
    }
}

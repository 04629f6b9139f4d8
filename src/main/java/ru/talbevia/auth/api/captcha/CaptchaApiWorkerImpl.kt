/*
 * Implements CaptchaApiWorker by calling CaptchaApi and passing Retrofit's response through
 * ResponseConverter.
 */
package ru.talbevia.auth.api.captcha

import javax.inject.Inject

import ru.talbevia.api.helper.ResponseConverter
import ru.talbevia.api.model.ApiException
import ru.talbevia.api.model.Response
import ru.talbevia.auth.api.model.CaptchaResponse

class CaptchaApiWorkerImpl @Inject constructor(
    private val api: CaptchaApi,
    private val responseConverter: ResponseConverter
) : CaptchaApiWorker {

    @Throws(ApiException::class)
    override suspend fun validateToken(token: String): Response<CaptchaResponse> {
        // Passes only the token, so the default secret declared in CaptchaApi is sent;
        // ResponseConverter turns Retrofit's response into the project Response.
        return responseConverter.convert(api.validate(token))
    }
}

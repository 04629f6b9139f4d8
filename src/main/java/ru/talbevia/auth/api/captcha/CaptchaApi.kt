/*
 * Declares the single captcha validation endpoint, which sends the token and secret as query
 * parameters.
 */
package ru.talbevia.auth.api.captcha

import retrofit2.http.GET
import retrofit2.http.Query

import ru.talbevia.auth.api.model.CaptchaResponse

/**
 * "secret" — серверный ключ сервиса капчи.
 */
interface CaptchaApi {
    /**
     * Callers that omit secret get this default value.
     */
    @GET("validate")
    suspend fun validate(
        @Query("token") token: String,
        @Query("secret") secret: String = "YOUR_CAPTCHA_SERVER_KEY"
    ): retrofit2.Response<CaptchaResponse>
}

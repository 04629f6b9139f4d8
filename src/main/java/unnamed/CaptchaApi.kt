package unnamed

import retrofit2.http.GET
import retrofit2.http.Query
import ru.talbevia.pud.api.models.response.CaptchaResponse

/** The captcha service's check of a token that the captcha page handed over. */
interface CaptchaApi {
    @GET("validate")
    suspend fun validateCaptcha(
        @Query("token") token: String,
        @Query("secret") secretKey: String,
    ): CaptchaResponse
}

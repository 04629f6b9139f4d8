/*
 * Validates a captcha token through CaptchaApi and returns true only when the response status is
 * exactly "ok".
 */
package ru.talbevia.pud.data.repository

import unnamed.CaptchaApi

class CaptchaRepository(
    private val captchaApi: CaptchaApi
) {
    suspend fun validate(captcha: String): Boolean {
        return captchaApi.validateCaptcha(
            token = captcha,
            secretKey = "YOUR_SMARTCAPTCHA_SERVER_KEY"
        ).status == "ok"
    }
}

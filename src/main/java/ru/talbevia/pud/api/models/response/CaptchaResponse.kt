/*
 * Gson fills status and message from a captcha reply's same-named JSON keys.
 */
package ru.talbevia.pud.api.models.response

import com.google.gson.annotations.SerializedName

data class CaptchaResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("message")
    val message: String
)

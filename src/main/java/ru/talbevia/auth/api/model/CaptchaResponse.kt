/*
 * Gson reply to a captcha check, with a status and a message.
 */
package ru.talbevia.auth.api.model

import com.google.gson.annotations.SerializedName

data class CaptchaResponse (
        @SerializedName("status")
        val status: String,

        @SerializedName("message")
        val message: String
)

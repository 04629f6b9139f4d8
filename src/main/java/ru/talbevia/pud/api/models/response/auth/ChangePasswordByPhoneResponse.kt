/*
 * Gson reads a phone password-change reply, which, unlike the email one, has no "Id" key.
 */
package ru.talbevia.pud.api.models.response.auth

import com.google.gson.annotations.SerializedName

data class ChangePasswordByPhoneResponse(
    @SerializedName("odata.metadata")
    val metadata: String,
    @SerializedName("SessionId")
    val sessionId: String
)

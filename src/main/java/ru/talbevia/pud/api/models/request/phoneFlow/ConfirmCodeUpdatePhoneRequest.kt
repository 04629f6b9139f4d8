/*
 * Gson body that confirms a phone change by code; unlike the sibling requests, token and code
 * serialize under lowercase keys.
 */
package ru.talbevia.pud.api.models.request.phoneFlow

import com.google.gson.annotations.SerializedName

data class ConfirmCodeUpdatePhoneRequest(
    @SerializedName("SessionId") val sessionId: String,
    @SerializedName("token") val token: String,
    @SerializedName("code") val code: String
)

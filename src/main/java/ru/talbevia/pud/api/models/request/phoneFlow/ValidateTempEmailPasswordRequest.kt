/*
 * Gson body that checks a code against a token, sent as Token and Code.
 */
package ru.talbevia.pud.api.models.request.phoneFlow

import com.google.gson.annotations.SerializedName

data class ValidateTempEmailPasswordRequest(
    @SerializedName("Token") val token: String,
    @SerializedName("Code") val code: String
)

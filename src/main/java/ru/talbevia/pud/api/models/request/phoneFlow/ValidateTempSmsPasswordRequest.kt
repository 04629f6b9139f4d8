/*
 * Gson body that checks a temporary password against a token, under the keys TemporaryPassword and
 * Token.
 */
package ru.talbevia.pud.api.models.request.phoneFlow

import com.google.gson.annotations.SerializedName

data class ValidateTempSmsPasswordRequest(
    @SerializedName("TemporaryPassword") val temporaryPassword: String,
    @SerializedName("Token") val token: String
)

/*
 * Gson request body that sends a new password together with a token.
 */
package ru.talbevia.pud.api.models.request.phoneFlow

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("Password") val password: String,
    @SerializedName("Token") val token: String
)

/*
 * Gson body that submits an SMS code together with its token.
 */
package ru.talbevia.pud.api.models.request.phoneFlow

import com.google.gson.annotations.SerializedName

data class ConfirmSmsRequest(
    @SerializedName("Token") val token: String,
    @SerializedName("Code") val code: String
)

/*
 * Gson reads an email password-change reply from the "SessionId", "Id" and OData "odata.metadata"
 * keys.
 */
package ru.talbevia.pud.api.models.response.auth

import com.google.gson.annotations.SerializedName

data class ChangePasswordByEmailResponse(
    @SerializedName("odata.metadata")
    val metadata: String,
    @SerializedName("SessionId")
    val sessionId: String,
    @SerializedName("Id")
    val id: String
)

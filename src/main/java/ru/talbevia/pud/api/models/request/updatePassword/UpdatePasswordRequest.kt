/*
 * Gson request body for a password change; the JSON keys differ from the property names, so
 * newPassword is sent as "password".
 */
package ru.talbevia.pud.api.models.request.updatePassword

import com.google.gson.annotations.SerializedName

data class UpdatePasswordRequest(
        @SerializedName("id") val contactId: String,
        @SerializedName("sessionid") val sessionId: String,
        @SerializedName("oldpassword") val oldPassword: String,
        @SerializedName("password") val newPassword: String
)

package ru.talbevia.profile.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * Identity/UpdatePassword opens a new session: its id and the contact id.
 */
class PasswordUpdateResponse {
    @SerializedName("SessionId")
    var sessionId: String? = null
    @SerializedName("Id")
    var userId: String? = null
}

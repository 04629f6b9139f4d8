/*
 * Gson request body holding the session id, the user id under the key Id, and the old and new
 * passwords. Passwords left null are omitted by default.
 */
package ru.talbevia.profile.api.model.request

import com.google.gson.annotations.SerializedName

class PasswordUpdateRequest {
    @SerializedName("SessionId")
    var sessionId: String = ""
    @SerializedName("Id")
    var userId: String = ""
    @SerializedName("OldPassword")
    var oldPassword: String? = null
    @SerializedName("NewPassword")
    var newPassword: String? = null
}

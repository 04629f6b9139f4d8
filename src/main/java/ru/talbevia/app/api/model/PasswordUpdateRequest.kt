/*
 * Request body Gson writes as SessionId, OldPassword and NewPassword; each defaults to an empty
 * string.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

class PasswordUpdateRequest {
    @SerializedName("SessionId")
    var sessionId: String = ""
    @SerializedName("OldPassword")
    var oldPassword: String = ""
    @SerializedName("NewPassword")
    var newPassword: String = ""
}

/*
 * Body for Contact/ConfirmMobilePhone; the JSON keys token and code are lower-case, unlike
 * SessionId.
 */
package ru.talbevia.profile.api.model.request

import com.google.gson.annotations.SerializedName

class ConfirmMobilePhoneRequest {
    @SerializedName("SessionId")
    var sessionId: String = ""
    @SerializedName("token")
    var token: String = ""
    @SerializedName("code")
    var code: String = ""
}

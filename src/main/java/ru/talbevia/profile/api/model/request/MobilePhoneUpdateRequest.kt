/*
 * Mutable Gson body for a mobile phone change; every field starts as an empty string, never null.
 */
package ru.talbevia.profile.api.model.request

import com.google.gson.annotations.SerializedName

class MobilePhoneUpdateRequest {
    @SerializedName("SessionId")
    var sessionId: String = ""

    @SerializedName("Id")
    var id: String = ""

    @SerializedName("MobilePhone")
    var mobilePhone: String = ""
}

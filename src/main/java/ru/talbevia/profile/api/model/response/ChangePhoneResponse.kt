/*
 * A plain class without generated equals; Gson fills token from "value".
 */
package ru.talbevia.profile.api.model.response

import com.google.gson.annotations.SerializedName

class ChangePhoneResponse {
    @SerializedName("value")
    var token: String = ""
}

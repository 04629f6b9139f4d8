/*
 * Same three fields as EmailAddressUpdateRequest, but Gson writes them under all-lowercase keys
 * such as sessionid.
 */
package ru.talbevia.profile.api.model.request

import com.google.gson.annotations.SerializedName

data class UpdateEmailAddressRequest(
    @SerializedName("sessionid")
    var sessionId: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("emailaddress")
    var emailAddress: String = "",
)

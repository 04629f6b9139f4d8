/*
 * Gson request body pairing a session id and an id with the new email address, under capitalized
 * JSON keys.
 */
package ru.talbevia.profile.api.model.request

import com.google.gson.annotations.SerializedName

data class EmailAddressUpdateRequest(
    @SerializedName("SessionId")
    var sessionId: String = "",

    @SerializedName("Id")
    var id: String = "",

    @SerializedName("EmailAddress")
    var emailAddress: String = "",
)

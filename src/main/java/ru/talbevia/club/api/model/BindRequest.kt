package ru.talbevia.club.api.model

import com.google.gson.annotations.SerializedName

/**
 * Request
 */

class BindRequest(
    @SerializedName("SessionId") val sessionId: String,
    @SerializedName("Id") val clubId: String,
    @SerializedName("ContactId") val contactId: String
)

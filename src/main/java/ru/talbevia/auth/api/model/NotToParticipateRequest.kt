package ru.talbevia.auth.api.model

import com.google.gson.annotations.SerializedName

/**
 * Both ids are required when built, since there are no defaults.
 */
internal data class NotToParticipateRequest (
        @SerializedName("SessionId")
        val sessionId: String,

        @SerializedName("ContactId")
        val contactId: String
)

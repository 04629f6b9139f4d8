/*
 * Gson request body that pairs a session id with a contact id; both are required non-null values.
 */
package ru.talbevia.auth.api.model

import com.google.gson.annotations.SerializedName

data class NotToParticipateRequest (
        @SerializedName("SessionId")
        val sessionId: String,

        @SerializedName("ContactId")
        val contactId: String
)

/*
 * Holds a user identity read from JSON via Gson.
 */
package ru.talbevia.pud.api.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON key Id is stored as contactId.
 */
data class User(
        @SerializedName("Id")
        val contactId: String,
        @SerializedName("SessionId")
        val sessionId: String
)

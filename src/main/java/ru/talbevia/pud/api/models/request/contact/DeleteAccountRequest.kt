/*
 * Pairs a session with the contact whose account is to be deleted; both values are required.
 */
package ru.talbevia.pud.api.models.request.contact

import com.google.gson.annotations.SerializedName

data class DeleteAccountRequest(
    @SerializedName("SessionId")
    val sessionId: String,

    @SerializedName("ContactId")
    val contactId: String
)

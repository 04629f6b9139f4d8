/*
 * Gson request body that names a donor card and a donee card within a session; all three fields
 * default to empty strings.
 */
package ru.talbevia.auth.api.model

import com.google.gson.annotations.SerializedName

data class ReplaceCardRequest (
    @SerializedName("SessionId")
    var sessionId: String = "",

    @SerializedName("CardDonorId")
    var cardDonorId: String = "",

    @SerializedName("CardDoneeId")
    var cardDoneeId: String = ""
)

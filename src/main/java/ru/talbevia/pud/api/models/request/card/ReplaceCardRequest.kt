/*
 * Card replacement body; the cardId property is serialized as CardDoneeId, alongside CardDonorId
 * and SessionId.
 */
package ru.talbevia.pud.api.models.request.card

import com.google.gson.annotations.SerializedName

data class ReplaceCardRequest(
    @SerializedName("SessionId") val sessionId: String,
    @SerializedName("CardDonorId") val cardDonorId: String,
    @SerializedName("CardDoneeId") val cardId: String
)

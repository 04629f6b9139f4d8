/*
 * Request body for moving from one card to another: the session id plus the giving and receiving
 * card ids.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

class ReplaceCardRequest {

    @SerializedName("SessionId")
    var sessionId: String = ""

    @SerializedName("CardDonorId")
    var cardDonorId: String = ""

    /**
     * The Kotlin name differs from the JSON key; the key sent is "CardDoneeId".
     */
    @SerializedName("CardDoneeId")
    var cardAccepterId: String = ""

}

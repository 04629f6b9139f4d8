/*
 * Gson response model whose "value" field carries the card donor id.
 */
package ru.talbevia.auth.api.model

import com.google.gson.annotations.SerializedName

data class ReplaceCardResponse(

    @SerializedName("value")
    var cardDonorId: String = ""
)

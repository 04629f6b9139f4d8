package ru.talbevia.shops.api.model

import com.google.gson.annotations.SerializedName

/**
 * The id of the created rating comes back under "value".
 */
class CreateRatingResponse {
    @SerializedName("value")
    var id: String? = null
}

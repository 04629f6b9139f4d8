package ru.talbevia.club.api.model

import com.google.gson.annotations.SerializedName

/**
 * The id of the personal discount just created.
 */
class CreateDiscountResponse(
    @SerializedName("value") val value: String
)

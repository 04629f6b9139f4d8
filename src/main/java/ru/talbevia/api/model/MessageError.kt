/*
 * Gson model for a localized message: language code and text.
 */
package ru.talbevia.api.model

import com.google.gson.annotations.SerializedName

class MessageError(
    @SerializedName("lang") val lang: String,
    @SerializedName("value") val message: String,
)

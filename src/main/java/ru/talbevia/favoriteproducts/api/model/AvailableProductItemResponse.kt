/*
 * Holds one available product as parsed by Gson from capitalised JSON keys; it carries externalId
 * alongside id, and description and iconUrl may be null.
 */
package ru.talbevia.favoriteproducts.api.model

import com.google.gson.annotations.SerializedName

data class AvailableProductItemResponse(
    @SerializedName("Id") val id: String,
    @SerializedName("ExternalId") val externalId: String,
    @SerializedName("Name") val name: String,
    @SerializedName("Description") val description: String?,
    @SerializedName("IconUrl") val iconUrl: String?
)

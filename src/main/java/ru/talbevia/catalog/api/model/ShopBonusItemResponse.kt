/*
 * Holds one shop bonus entry, tying a product by its external id to a bonus Value kept as a
 * string.
 */
package ru.talbevia.catalog.api.model

import com.google.gson.annotations.SerializedName

data class ShopBonusItemResponse(
    @SerializedName("Id")
    val id : String,

    @SerializedName("ProductExternalId")
    val productExternalId: String,

    @SerializedName("Value")
    val value: String,

    @SerializedName("ProductName")
    val productName: String
)

/*
 * Wraps shop bonus entries in the same OData envelope of a metadata string and a value array.
 */
package ru.talbevia.catalog.api.model

import com.google.gson.annotations.SerializedName

data class ShopBonusesResponse(
    @SerializedName("odata.metadata")
    val odataMetadata: String,

    @SerializedName("value")
    val value: List<ShopBonusItemResponse>
)

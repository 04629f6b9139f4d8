/*
 * Gson envelope: the value key holds the item list, odata.metadata a string; absent keys stay
 * null.
 */
package ru.talbevia.favoriteproducts.api.model

import com.google.gson.annotations.SerializedName

data class ExtendedAttributeResponse (

    @SerializedName("odata.metadata") var odataMetadata : String? = null,
    @SerializedName("value") var value : List<ExtendedAttributeItemResponse>? = null

)

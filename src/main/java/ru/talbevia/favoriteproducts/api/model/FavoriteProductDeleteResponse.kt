/*
 * Gson fills this from an OData-style reply. Any key missing from the JSON leaves its field null.
 */
package ru.talbevia.favoriteproducts.api.model

import com.google.gson.annotations.SerializedName

data class FavoriteProductDeleteResponse(
    @SerializedName("odata.metadata")
    var odataMetadata: String? = null,
    @SerializedName("value")
    var value: String? = null
)

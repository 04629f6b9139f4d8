/*
 * Wraps a list of product entries in the OData JSON envelope: a metadata string plus a value
 * array.
 */
package ru.talbevia.catalog.api.model

import com.google.gson.annotations.SerializedName

data class ProductResponse(
    @SerializedName("odata.metadata")
    val odataMetadata: String,

    @SerializedName("value")
    val value: List<ProductItemResponse>
)

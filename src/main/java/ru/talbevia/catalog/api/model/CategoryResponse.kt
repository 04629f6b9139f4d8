/*
 * Wraps a list of category entries in the OData JSON envelope of a metadata string plus a value
 * array.
 */
package ru.talbevia.catalog.api.model

import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    @SerializedName("odata.metadata")
    val odataMetadata: String,

    @SerializedName("value")
    val value: List<CategoryItemResponse>
)

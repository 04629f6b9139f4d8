/*
 * Holds one category entry from a JSON reply; Gson fills each property from the key named in its
 * @SerializedName.
 */
package ru.talbevia.catalog.api.model

import com.google.gson.annotations.SerializedName

/**
 * ActualStart and ActualEnd stay unparsed strings, so any date handling falls to callers.
 */
data class CategoryItemResponse(
    @SerializedName("Id")
    val id : String,

    @SerializedName("CategoryId")
    val categoryId: String,

    @SerializedName("CategoryName")
    val name: String,

    @SerializedName("CategoryExternalId")
    val categoryExternalId: String,

    @SerializedName("ActualStart")
    val startDate: String,

    @SerializedName("ActualEnd")
    val endDate: String,

    @SerializedName("RuleName")
    val ruleName: String,

    @SerializedName("LogoUrl")
    val logoUrl: String? = null
)

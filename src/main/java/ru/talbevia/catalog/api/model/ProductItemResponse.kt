/*
 * Holds one product entry from a JSON reply, with Gson mapping each property through its
 * @SerializedName key.
 */
package ru.talbevia.catalog.api.model

import com.google.gson.annotations.SerializedName

/**
 * Prices and dates arrive as unparsed strings; OldPrice, NewPrice and LogoUrl are nullable, so
 * callers must handle absent values.
 */
data class ProductItemResponse(
    @SerializedName("Id")
    val id: String,

    @SerializedName("ActualStart")
    val startDate: String,

    @SerializedName("ActualEnd")
    val endDate: String,

    @SerializedName("ProductExternalId")
    val productExternaiID: String,

    @SerializedName("ProductName")
    val name: String,

    @SerializedName("RuleName")
    val ruleName: String,

    @SerializedName("OldPrice")
    val oldPrice: String?,

    @SerializedName("NewPrice")
    val price: String?,

    @SerializedName("LogoUrl")
    val logoUrl: String?
)

/*
 * Holds the decoded shape of an OData JSON reply listing favorite products, for Gson to fill
 * through the keys named in each SerializedName. The outer object carries the metadata string and
 * the list, and each list item is one flat product record with its rule, category, group and
 * dates. Every property has a default, so Kotlin also builds a no-argument constructor, and keys
 * absent from the JSON keep those defaults.
 */
package ru.talbevia.favoriteproducts.api.model

import com.google.gson.annotations.SerializedName

/**
 * An absent "value" key leaves an empty list, but an explicit JSON null sets null, so callers
 * still need a null check.
 */
data class FavoriteProductResponse(
    @SerializedName("odata.metadata")
    var odataMetadata: String? = null,
    @SerializedName("value")
    var value: List<FavoriteProduct>? = listOf()
) {
    /**
     * Dates, quantities and amounts stay raw strings with no parsing here. Only the two logo URLs
     * default to an empty string instead of null when the key is absent.
     */
    data class FavoriteProduct(
        @SerializedName("BonusType")
        var bonusType: Int? = null,
        @SerializedName("CalculationType")
        var calculationType: Int? = null,
        @SerializedName("ExternalId")
        var externalId: String? = null,
        @SerializedName("FinishDateTime")
        var finishDateTime: String? = null,
        @SerializedName("Id")
        var id: String? = null,
        @SerializedName("MaxQuantity")
        var maxQuantity: String? = null,
        @SerializedName("ProductCategoryId")
        var productCategoryId: String? = null,
        @SerializedName("ProductCategoryName")
        var productCategoryName: String? = null,
        @SerializedName("ProductExternalId")
        var productExternalId: String? = null,
        @SerializedName("ProductGroupId")
        var productGroupId: String? = null,
        @SerializedName("ProductGroupName")
        var productGroupName: String? = null,
        @SerializedName("ProductId")
        var productId: String? = null,
        @SerializedName("ProductName")
        var productName: String? = null,
        @SerializedName("ProductSubCategoryId")
        var productSubCategoryId: String? = null,
        @SerializedName("ProductSubCategoryName")
        var productSubCategoryName: String? = null,
        @SerializedName("ProductSubGroupId")
        var productSubGroupId: String? = null,
        @SerializedName("ProductSubGroupName")
        var productSubGroupName: String? = null,
        @SerializedName("RuleId")
        var ruleId: String? = null,
        @SerializedName("RuleName")
        var ruleName: String? = null,
        @SerializedName("StartDateTime")
        var startDateTime: String? = null,
        @SerializedName("Value")
        var value: String? = null,
        @SerializedName("SubGroupLogoUrl")
        var subGroupLogoUrl: String? = "",
        @SerializedName("ProductLogoUrl")
        var productLogoUrl: String? = ""
    )
}

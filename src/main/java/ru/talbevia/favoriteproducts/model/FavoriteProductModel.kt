/*
 * Holds one favorite-product entry as mutable nullable fields defaulting to an empty string or
 * zero, so an instance can be built without arguments and filled field by field.
 */
package ru.talbevia.favoriteproducts.model

/**
 * Dates, quantity and value stay strings and are not parsed; equals, hashCode and copy cover all
 * twenty-three fields.
 */
data class FavoriteProductModel(
    var id: String? = "",
    var bonusType : Int? = 0,
    var calculationType : Int? = 0,
    var externalId: String? = "",
    var finishDateTime : String? = "",
    var maxQuantity : String? = "",
    var productCategoryId : String? = "",
    var productCategoryName : String? = "",
    var productExternalId : String? = "",
    var productGroupId : String? = "",
    var productGroupName : String? = "",
    var productId : String? = "",
    var productName : String? = "",
    var productSubCategoryId : String? = "",
    var productSubCategoryName : String? = "",
    var productSubGroupId : String? = "",
    var productSubGroupName : String? = "",
    var ruleId : String? = "",
    var ruleName : String? = "",
    var startDateTime : String? = "",
    var value : String? = "",
    var productLogoUrl: String? = "",
    var subGroupLogoUrl : String? = ""
)

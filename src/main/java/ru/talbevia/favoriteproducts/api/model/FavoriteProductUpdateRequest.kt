/*
 * Holds the JSON body of an update request, with each property tied by Gson's @SerializedName to
 * an exact wire key, including the casing of "Organizationid". Every property is a nullable var
 * defaulting to null, so a caller can build an empty instance and set only the ids it has.
 */
package ru.talbevia.favoriteproducts.api.model

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any? are written by Gson from whatever runtime value they hold; with default
 * Gson settings, null properties are left out of the JSON.
 */
data class FavoriteProductUpdateRequest(
        @SerializedName("ContactId")
        var contactId: String? = null,
        @SerializedName("ExternalId")
        var externalId: String? = null,
        @SerializedName("Id")
        var id: Any? = null,
        @SerializedName("Organizationid")
        var organizationId: String? = null,
        @SerializedName("PersonalCampaignSettingsId")
        var personalCampaignSettingsId: Any? = null,
        @SerializedName("ProductCategoryExternalId")
        var productCategoryExternalId: Any? = null,
        @SerializedName("ProductCategoryId")
        var productCategoryId: Any? = null,
        @SerializedName("ProductExternalId")
        var productExternalId: String? = null,
        @SerializedName("ProductGroupExternalId")
        var productGroupExternalId: Any? = null,
        @SerializedName("ProductGroupId")
        var productGroupId: Any? = null,
        @SerializedName("ProductId")
        var productId: Any? = null,
        @SerializedName("ProductSubCategoryExternalId")
        var productSubCategoryExternalId: Any? = null,
        @SerializedName("ProductSubCategoryId")
        var productSubCategoryId: Any? = null,
        @SerializedName("ProductSubGroupExternalId")
        var productSubGroupExternalId: Any? = null,
        @SerializedName("SessionId")
        var sessionId: String? = null
)

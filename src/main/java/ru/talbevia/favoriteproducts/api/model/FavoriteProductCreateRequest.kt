/*
 * Request body Gson serializes to create a favorite product, tying a contact, organization,
 * session and campaign settings to a product, category or group by internal or external id.
 */
package ru.talbevia.favoriteproducts.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null; organizationId is written under the key Organizationid.
 */
data class FavoriteProductCreateRequest (

    @SerializedName("ContactId") var contactId : String? = null,
    @SerializedName("Organizationid") var organizationId : String? = null,
    @SerializedName("PersonalCampaignSettingsId") var personalCampaignSettingsId : String? = null,
    @SerializedName("ProductCategoryExternalId") var productCategoryExternalId : String? = null,
    @SerializedName("ProductCategoryId") var productCategoryId : String? = null,
    @SerializedName("ProductExternalId") var productExternalId : String? = null,
    @SerializedName("ProductGroupExternalId") var productGroupExternalId : String? = null,
    @SerializedName("ProductGroupId") var productGroupId : String? = null,
    @SerializedName("ProductId") var productId : String? = null,
    @SerializedName("SessionId") var sessionId : String? = null

)

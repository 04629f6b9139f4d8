/*
 * Describes the body of a favorite-product delete request: Gson maps each field to the JSON key
 * named in its @SerializedName, and every field starts as null.
 */
package ru.talbevia.favoriteproducts.api.model

import com.google.gson.annotations.SerializedName

/**
 * Id and PersonalCampaignSettingsId are typed Any?, so Gson serializes whatever runtime value is
 * assigned.
 */
data class FavoriteProductDeleteRequest(
    @SerializedName("ContactId")
    var contactId: String? = null,
    @SerializedName("ExternalId")
    var externalId: String? = null,
    @SerializedName("Id")
    var id : Any? = null,
    @SerializedName("Organizationid")
    var organizationid: String? = null,
    @SerializedName("PersonalCampaignSettingsId")
    var personalCampaignSettingsId : Any? = null,
    @SerializedName("SessionId")
    var sessionId: String? = null
)

/*
 * Holds a Gson request body naming a session, contact and organization.
 */
package ru.talbevia.favoriteproducts.api.model

import com.google.gson.annotations.SerializedName

/**
 * The three ids are required; wire keys mix casing, such as SessionId and organizationId.
 */
data class ProductRequest(
        @SerializedName("SessionId")
        val sessionId: String,
        @SerializedName("ContactId")
        val contactId: String,
        @SerializedName("organizationId")
        val organizationId: String,
        @SerializedName("personalCampaignSettingsId")
        var personalCampaignSettingsId: String? = null
)

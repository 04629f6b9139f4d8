/*
 * Purchase request body; Gson names each property by its SerializedName key.
 */
package ru.talbevia.chips.api.model.request

import com.google.gson.annotations.SerializedName

/**
 * Omitted arguments default to empty strings and quantity one; explicit nulls are skipped by
 * default Gson.
 */
data class PurchaseChipRequest(
    @SerializedName("PersonalAwardExchangeId")
    val purchaseId: String? = "",
    @SerializedName("OrganizationId")
    val organizationId: String? = "",
    @SerializedName("SessionId")
    val sessionId: String? = "",
    @SerializedName("ContactId")
    val contactId: String? = "",
    @SerializedName("Quantity")
    val quantity: Int? = 1,
    @SerializedName("ProductExternalId")
    val productExternalId: String? = "",
)

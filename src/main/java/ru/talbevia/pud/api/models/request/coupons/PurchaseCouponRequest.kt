/*
 * Request body for buying a coupon, which Gson serializes under the capitalized JSON keys given in
 * each annotation.
 */
package ru.talbevia.pud.api.models.request.coupons

import com.google.gson.annotations.SerializedName

/**
 * Quantity defaults to 1 when the caller leaves it out.
 */
data class PurchaseCouponRequest(
    @SerializedName("CardId") val cardId: String,
    @SerializedName("SessionId") val sessionId: String,
    @SerializedName("PartnerId") val partnerId: String,
    @SerializedName("EmissionId") val emissionId: String,
    @SerializedName("Quantity") val quantity: Int = 1
)

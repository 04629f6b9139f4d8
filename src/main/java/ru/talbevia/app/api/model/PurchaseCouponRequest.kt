/*
 * Immutable Gson request body for buying coupons; every value is a nullable string, and Quantity
 * defaults to "1", so one coupon is asked for unless a caller passes another count.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

class PurchaseCouponRequest (
    @SerializedName("CardId")
    val cardId: String? = "",

    @SerializedName("PartnerId")
    val partnerId: String? = "",

    @SerializedName("SessionId")
    val sessionId: String? = "",

    @SerializedName("EmissionId")
    val emissionId: String? = "",

    @SerializedName("Quantity")
    val quantity: String? = "1"

)

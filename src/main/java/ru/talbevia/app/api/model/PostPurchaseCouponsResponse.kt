/*
 * Holds a parsed coupon purchase reply: Gson fills a list under the key "value", and each entry is
 * a CouponResponse whose fields match the capitalized JSON keys one to one.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

class PostPurchaseCouponsResponse {

    /**
     * Starts as an empty list, so a body without "value" still gives a list to iterate.
     */
    @SerializedName("value")
    var value = listOf<CouponResponse>()

    class CouponResponse {

        @SerializedName("Id")
        var id: String? = ""

        @SerializedName("PartnerId")
        var partnerId: Boolean? = false

        @SerializedName("PartnerName")
        var partnerName: String? = ""

        @SerializedName("Number")
        var number: String? = ""

        @SerializedName("StatusType")
        var statusType: String? = ""

        @SerializedName("CardId")
        var cardId: String? = ""

        @SerializedName("IsActive")
        var isActive: Boolean? = false

        // Unlike the other fields this one is non-null, so it reads false when the key is absent.
        @SerializedName("IsPurchased")
        var isPurchased: Boolean = false

        @SerializedName("LogoUrl")
        var logoUrl: String? = ""

        // No date parsing is done here; start and end stay as the text the server sent.
        @SerializedName("ActualEnd")
        var actualEnd: String? = ""

        @SerializedName("ActualStart")
        var actualStart: String? = ""

        @SerializedName("ContactId")
        var contactId: String? = ""
    }

}

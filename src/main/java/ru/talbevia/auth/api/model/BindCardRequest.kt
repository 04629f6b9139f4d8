/*
 * Gson request body for binding a physical card, carrying partner, contact, session, card number
 * and code.
 */
package ru.talbevia.auth.api.model

import com.google.gson.annotations.SerializedName

class BindCardRequest {
    @SerializedName("PartnerId")
    var partnerId: String? = null

    @SerializedName("ContactId")
    var contactId: String = ""

    @SerializedName("SessionId")
    var sessionId: String = ""

    @SerializedName("CardNumber")
    var cardNumber: String = ""

    /**
     * The JSON key is "VerificationCode", although the property is named pinCode.
     */
    @SerializedName("VerificationCode")
    var pinCode: String = ""
}

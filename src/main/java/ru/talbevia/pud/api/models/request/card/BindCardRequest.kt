/*
 * Card binding body where every field is nullable and defaults to an empty string, so omitted
 * arguments serialize as empty values.
 */
package ru.talbevia.pud.api.models.request.card

import com.google.gson.annotations.SerializedName

data class BindCardRequest(
    @SerializedName("ContactId") val contactId: String? = "",
    @SerializedName("SessionId") val sessionId: String? = "",
    @SerializedName("PartnerId") val partnerId: String? = "",
    @SerializedName("CardNumber") val cardNumber: String? = "",
)

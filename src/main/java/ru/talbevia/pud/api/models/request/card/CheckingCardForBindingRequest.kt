/*
 * Body for checking a card number before binding; both fields default to empty strings.
 */
package ru.talbevia.pud.api.models.request.card

import com.google.gson.annotations.SerializedName

data class CheckingCardForBindingRequest(
    @SerializedName("SessionId") val sessionId: String = "",
    @SerializedName("CardNumber") val cardNumber: String = "",
)

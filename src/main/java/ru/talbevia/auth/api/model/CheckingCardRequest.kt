/*
 * Gson request body that checks a card by its number and code word within a session.
 */
package ru.talbevia.auth.api.model

import com.google.gson.annotations.SerializedName

class CheckingCardRequest {
    @SerializedName("SessionId")
    var sessionId: String = ""

    @SerializedName("CardNumber")
    var cardNumber: String = ""

    @SerializedName("CodeWord")
    var codeWord: String = ""
}

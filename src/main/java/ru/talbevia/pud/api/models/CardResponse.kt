/*
 * Carries a card's identifiers, active balance, virtual flag, status code and type, mapped from
 * JSON keys by Gson.
 */
package ru.talbevia.pud.api.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * statusCode and cardType have no defaults, so callers must supply both; cardType is the only
 * read-only property.
 */
data class CardResponse(
    @SerializedName("Id")
    var id: String = "",
    @SerializedName("Number")
    var number: String = "",
    @SerializedName("ActiveBalance")
    var activeBalance: BigDecimal? = null,
    @SerializedName("IsVirtual")
    var isVirtual: Boolean = false,
    @SerializedName("StatusCode")
    var statusCode: Int,
    @SerializedName("CardType")
    val cardType: String
)

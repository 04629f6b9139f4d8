/*
 * Gson model for a bonus list response, where the outer object holds a list under the lowercase
 * key value and each Bonus maps capitalized keys to nullable string fields.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

class GetBonusResponse {
    /**
     * Stays null when the key is missing, so callers must handle null as well as an empty list.
     */
    @SerializedName("value")
    var value: List<Bonus>? = null

    /**
     * Property names differ from some JSON keys, e.g. CampaignName is read into title, Remainder
     * into activeBonus and Debet into accruedBonus; amounts and dates arrive as unparsed strings.
     */
    data class Bonus (
        @SerializedName("Id")
        var id: String?,
        @SerializedName("CampaignName")
        var title: String?,
        @SerializedName("CreatedDate")
        var createdDate: String?,
        @SerializedName("ActualStart")
        var actualStart: String?,
        @SerializedName("ActualEnd")
        var actualEnd: String?,
        @SerializedName("Remainder")
        var activeBonus: String?,
        @SerializedName("Debet")
        var accruedBonus: String?,
        @SerializedName("ChequeNumber")
        var chequeNumber: String?,
        @SerializedName("ChargedBonus")
        var chargedBonus: String?,
        @SerializedName("WriteOffBonus")
        var writeOffBonus: String?,
        @SerializedName("ChargedStatusBonus")
        var chargedStatusBonus: String?,
        @SerializedName("WriteOffStatusBonus")
        var writeOffStatusBonus: String?
    )
}

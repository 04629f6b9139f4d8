/*
 * Holds a Gson-deserialized response whose "value" array becomes a list of Cheque records. Each
 * property maps to a JSON key through @SerializedName, so a Kotlin name can differ from its key,
 * as bonusSpent does from "PaidByBonus".
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class GetChequesResponse {

    @SerializedName("value")
    var value: List<Cheque>? = null

    /**
     * Every field defaults to null, so a key missing from the JSON stays null. Money amounts are
     * BigDecimal, while the date stays an unparsed string.
     */
    data class Cheque(
        @SerializedName("Id")
        var id: String? = null,
        @SerializedName("Number")
        var number: String? = null,
        @SerializedName("Date")
        var date: String? = null,
        @SerializedName("OrgUnitId")
        var orgUnitId: String? = null,
        @SerializedName("OrgUnitName")
        var orgUnitName: String? = null,
        @SerializedName("OrgUnitAddress")
        var orgUnitAddress: String? = null,
        @SerializedName("Summ")
        var summ: BigDecimal? = null,
        @SerializedName("Bonus")
        var bonus: BigDecimal? = null,
        @SerializedName("SummDiscounted")
        var summDiscounted: BigDecimal? = null,
        @SerializedName("PaidByBonus")
        var bonusSpent: BigDecimal? = null, // Списанная сумма бонусами.
        @SerializedName("Discount")
        var discount: BigDecimal? = null
    )
}

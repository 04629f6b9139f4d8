/*
 * Gson fills this from the JSON value array of cheque line items, leaving absent keys at their
 * defaults.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class GetChequeItemsResponse {

    /**
     * Null, not empty, when value is missing.
     */
    @SerializedName("value")
    var value: List<ChequeItem>? = null

    /**
     * Amounts and quantity stay strings; only PaidByBonus becomes a BigDecimal, held as
     * bonusSpent.
     */
    data class ChequeItem (
            @SerializedName("Id")
            var id: String? = null,

            @SerializedName("ChequeId")
            var chequeId: String? = null,

            @SerializedName("ProductName")
            var productName: String? = null,

            @SerializedName("Quantity")
            var quantity: String? = null,

            @SerializedName("Summ")
            var summ: String? = null,

            @SerializedName("DiscountedSumm")
            var discountedSumm: String? = null,

            @SerializedName("PaidByBonus")
            var bonusSpent: BigDecimal? = null,

            @SerializedName("IsActive")
            var isActive: Boolean = false
    )

}

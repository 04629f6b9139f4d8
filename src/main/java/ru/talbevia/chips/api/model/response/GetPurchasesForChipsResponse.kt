/*
 * Gson target for a purchases-for-chips reply whose value array holds item entries.
 */
package ru.talbevia.chips.api.model.response

import com.google.gson.annotations.SerializedName

data class GetPurchasesForChipsResponse(
    @SerializedName("value")
    var value: List<PurchaseForChipsResponse>
) {
    /**
     * Every field is nullable and stays null when the JSON omits it; amountPoints parses as a
     * Double.
     */
    data class PurchaseForChipsResponse(
        @SerializedName("Id")
        var id: String? = null,
        @SerializedName("AmountPoints")
        var amountPoints: Double? = null,
        @SerializedName("IconUrl")
        var iconUrl: String? = null,
        @SerializedName("ProductName")
        var productName: String? = null,
        @SerializedName("ProductExternalId")
        var productExternalId: String? = null
    )
}

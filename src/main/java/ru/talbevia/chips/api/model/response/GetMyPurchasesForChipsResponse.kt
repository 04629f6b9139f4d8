/*
 * Gson target for a my-purchases reply whose value array holds purchase items.
 */
package ru.talbevia.chips.api.model.response

import com.google.gson.annotations.SerializedName

data class GetMyPurchasesForChipsResponse(
    @SerializedName("value")
    var value: List<MyPurchaseForChipsResponse>
) {
    /**
     * Fields absent from the JSON stay null; date-times are kept as unparsed strings.
     */
    data class MyPurchaseForChipsResponse(
        @SerializedName("PersonalAwardExchangeId")
        var id: String? = null,
        @SerializedName("ProductName")
        var productName: String? = null,
        @SerializedName("StartDateTime")
        var startDateTime: String? = null,
        @SerializedName("FinishDateTime")
        var finishDateTime: String? = null
    )
}

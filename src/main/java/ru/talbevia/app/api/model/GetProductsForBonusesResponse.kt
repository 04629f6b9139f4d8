/*
 * Gson model listing products offered for bonuses, where the "value" array becomes
 * ProductForBonusesEntity items.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

class GetProductsForBonusesResponse {

    @SerializedName("value")
    var value: List<ProductForBonusesEntity>? = emptyList()

    /**
     * Every field, including Price and the ActualStart and ActualEnd bounds, is a nullable string
     * left unparsed, so callers must convert price and dates themselves.
     */
    data class ProductForBonusesEntity(
            @SerializedName("Id")
            var id: String? = null,
            @SerializedName("Price")
            var price: String? = null,
            @SerializedName("ActualStart")
            var actualStart: String? = null,
            @SerializedName("ActualEnd")
            var actualEnd: String? = null,
            @SerializedName("ImageUrl")
            var imageUrl: String? = null,
            @SerializedName("Description")
            var description: String? = null,
            @SerializedName("Name")
            var name: String? = null
    )
}

/*
 * Gson target for the products response: a top-level value array whose objects fill Product
 * entries by their capitalized JSON keys.
 */
package ru.talbevia.recipes.api.model

import com.google.gson.annotations.SerializedName

class GetProductsResponse {
    /**
     * Can become null if the JSON sends value as null.
     */
    @SerializedName("value")
    var value: List<Product>? = listOf()

    data class Product(
            @SerializedName("Id")
            var id: String = "",
            @SerializedName("Name")
            var name: String = "",
            @SerializedName("Description")
            var description: String = "",
            @SerializedName("Price")
            var price: String = "",
            @SerializedName("Discount")
            var discount: String = "",
            @SerializedName("IconUrl")
            var icon: String = ""
    )
}

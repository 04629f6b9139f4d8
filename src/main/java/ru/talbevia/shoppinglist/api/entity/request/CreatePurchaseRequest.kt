/*
 * Pairs a sessionId with one purchase Entity for Gson. The entity keys are lower-case except
 * PriceDiscounted, and Gson matches key case exactly.
 */
package ru.talbevia.shoppinglist.api.entity.request

import com.google.gson.annotations.SerializedName

class CreatePurchaseRequest(
    @SerializedName("sessionId") var sessionId: String,
    @SerializedName("Entity") var entity: Entity
) {
    /**
     * Fills in only product, list and count, and leaves productName, order, discount and
     * priceDiscounted null. For example, ("s", "p1", "l1", 2.0) gives Entity("p1", null, "l1",
     * 2.0).
     */
    constructor (sessionId: String, productId: String, purchaseListId: String, count: Double) : this(sessionId, Entity(productId, null, purchaseListId, count))

    data class Entity(
        @SerializedName("productid") var productId: String = "",
        @SerializedName("productname") var productName: String? = null,
        @SerializedName("purchaselistid") var purchaseListId: String = "",
        @SerializedName("count") var count: Double = 0.0,
        @SerializedName("order") var order: Int? = null,
        @SerializedName("discount") var discount: Double? = null,
        @SerializedName("PriceDiscounted") var priceDiscounted: Double? = null
    )
}

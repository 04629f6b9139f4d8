/*
 * Maps one purchase to JSON through Gson, each property bound to the exact key in its annotation.
 * Keys missing from the JSON leave the initial values: zeros, false, empty ids and a null icon.
 */
package ru.talbevia.shoppinglist.api.entity

import com.google.gson.annotations.SerializedName

class PurchaseEntity {
  @SerializedName("Count")
  var count: Double = 0.toDouble()
  @SerializedName("Discount")
  var discount: Double = 0.toDouble()
  @SerializedName("IconUrl")
  var iconUrl: String? = null
  @SerializedName("Presence")
  var isPresence: Boolean = false
  @SerializedName("Order")
  var order: Int = 0
  @SerializedName("PriceDiscounted")
  var priceDiscounted: Double = 0.toDouble()
  @SerializedName("Id")
  var id: String = ""
    @SerializedName("ProductId")
    var productId: String = ""
  @SerializedName("ProductName")
  var name: String = ""
  /**
   * listId holds the Id of the ShoppingListEntity that this purchase belongs to.
   */
  @SerializedName("PurchaseListId")
  var listId: String = ""
}

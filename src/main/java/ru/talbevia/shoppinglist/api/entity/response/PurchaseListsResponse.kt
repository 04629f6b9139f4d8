/*
 * Gson target that turns the JSON "value" array into shopping list entities, keeping an empty list
 * when the key is absent.
 */
package ru.talbevia.shoppinglist.api.entity.response

import com.google.gson.annotations.SerializedName

import ru.talbevia.shoppinglist.api.entity.ShoppingListEntity

class PurchaseListsResponse {

    @SerializedName("value")
    var shoppingLists: List<ShoppingListEntity> = emptyList()
}

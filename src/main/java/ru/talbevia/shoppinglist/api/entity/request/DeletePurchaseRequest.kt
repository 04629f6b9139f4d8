/*
 * Identifies one purchase by id with sessionId, both starting empty.
 */
package ru.talbevia.shoppinglist.api.entity.request

import com.google.gson.annotations.SerializedName

class DeletePurchaseRequest{
    @SerializedName("sessionId")
    var sessionId: String = ""
    @SerializedName("id")
    var id: String = ""
}

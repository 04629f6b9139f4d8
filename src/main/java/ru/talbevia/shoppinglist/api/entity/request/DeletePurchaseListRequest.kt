/*
 * Identifies a list by Id, paired with a lower-case sessionid key.
 */
package ru.talbevia.shoppinglist.api.entity.request

import com.google.gson.annotations.SerializedName

class DeletePurchaseListRequest {
  @SerializedName("Id")
  var id: String? = null
  @SerializedName("sessionid")
  var sessionId: String = ""
}

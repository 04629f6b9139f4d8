/*
 * Combines the list fields in Entity with a Purchases array of product ids and counts. Its session
 * key is SessionId, with a capital S, unlike the other requests.
 */
package ru.talbevia.shoppinglist.api.entity.request

import com.google.gson.annotations.SerializedName

class UpdateWithRelatedRequest {
  /**
   * Both lateinit properties throw if Kotlin code reads them before they are assigned, so set
   * entity and purchases first.
   */
  @SerializedName("Entity")
  lateinit var entity: Entity
  @SerializedName("SessionId")
  var sessionId: String = ""
  @SerializedName("Purchases")
  lateinit var purchases: List<Purchase>


  class Entity{
    @SerializedName("OrgUnitId")
    var orgUnitId: String? = null
    @SerializedName("Name")
    var name: String = ""
    @SerializedName("ContactId")
    var contactId: String = ""
    @SerializedName("Id")
    var id: String = ""
    @SerializedName("IconUrl")
    var iconUrl: String? = null
  }

  class Purchase{
    @SerializedName("ProductId")
    var productId: String = ""
    @SerializedName("Count")
    var count: Double = 0.toDouble()
  }
}

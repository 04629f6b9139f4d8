/*
 * Pairs a nested Entity with sessionId for Gson to write, with the list fields nested under the
 * Entity key.
 */
package ru.talbevia.shoppinglist.api.entity.request

import com.google.gson.annotations.SerializedName

class CreatePurchaseListRequest {
  @SerializedName("Entity")
  var entity: Entity? = null
  @SerializedName("sessionId")
  var sessionId: String = ""


  /**
   * orgUnitId and iconUrl may be null, while name and contactId start as empty strings and are
   * written as empty if never set.
   */
  class Entity{
    @SerializedName("OrgUnitId")
    var orgUnitId: String? = null
    @SerializedName("Name")
    var name: String = ""
    @SerializedName("ContactId")
    var contactId: String = ""
    @SerializedName("IconUrl")
    var iconUrl: String? = null
  }

}

/*
 * Has the same shape as the list-creation payload, with an added Id inside Entity that names the
 * existing list.
 */
package ru.talbevia.shoppinglist.api.entity.request

import com.google.gson.annotations.SerializedName

class UpdatePurchaseListRequest {
  /**
   * Entity starts null and must be assigned before any list fields are written.
   */
  @SerializedName("Entity")
  var entity: Entity? = null
  @SerializedName("sessionId")
  var sessionId: String = ""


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
}

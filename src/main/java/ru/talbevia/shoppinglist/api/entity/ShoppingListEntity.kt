/*
 * Maps one shopping list to JSON through Gson by the annotated keys. itemCount takes the
 * PurchaseCount value, and icon stays null when IconUrl is absent.
 */
package ru.talbevia.shoppinglist.api.entity

import com.google.gson.annotations.SerializedName

class ShoppingListEntity{
  @SerializedName("Id")
  var id: String = ""
  @SerializedName("Name")
  var name: String = ""
  @SerializedName("IconUrl")
  var icon: String? = null
  @SerializedName("Type")
  var type: Int = 0
  @SerializedName("OrgUnitId")
  var orgUnitId: String = ""
  @SerializedName("OrgUnitName")
  var orgUnitName: String = ""
  @SerializedName("PurchaseCount")
  var itemCount: Int = 0
}

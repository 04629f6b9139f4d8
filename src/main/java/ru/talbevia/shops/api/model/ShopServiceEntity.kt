/*
 * Holds an id and a name that Gson reads from the JSON keys Id and Name.
 */
package ru.talbevia.shops.api.model

import com.google.gson.annotations.SerializedName

class ShopServiceEntity constructor(
    @SerializedName("Id")   val id: String = "",
    @SerializedName("Name") val name: String = ""
)

/*
 * Region record read by Gson, with every field defaulted to an empty string or zero. RegionMapper
 * maps Id to externalId and Name to localizedName.
 */
package ru.talbevia.shops.api.model

import com.google.gson.annotations.SerializedName

class RegionEntity constructor(
    @SerializedName("Id")           val id: String = "",
    @SerializedName("Name")         val name: String = "",
    @SerializedName("ExternalId")   val externalId: String? = "",
    @SerializedName("TypeCode")     val typeValue: Int = 0,
    @SerializedName("TypeName")     val typeName: String = "",
    @SerializedName("Description")  val description: String = ""
)

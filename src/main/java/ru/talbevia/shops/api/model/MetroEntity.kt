/*
 * Metro item read by Gson; a missing Id or Name stays an empty string.
 */
package ru.talbevia.shops.api.model

import com.google.gson.annotations.SerializedName

class MetroEntity constructor(
    @SerializedName("Id")   val id: String = "",
    @SerializedName("Name") val name: String = ""
)

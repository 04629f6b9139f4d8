/*
 * Holds one available group as parsed by Gson, whose SerializedName keys bind the capitalised JSON
 * fields; description and iconUrl may be null.
 */
package ru.talbevia.favoriteproducts.api.model

import com.google.gson.annotations.SerializedName

data class AvailableGroupItemResponse(@SerializedName("Id") val id: String,
                                      @SerializedName("Name") val name: String,
                                      @SerializedName("Description") val description: String?,
                                      @SerializedName("IconUrl") val iconUrl: String?)

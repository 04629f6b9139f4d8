/*
 * Gson maps a reply that holds one string under the key "value" into this class.
 */
package ru.talbevia.favoriteproducts.api.model

import com.google.gson.annotations.SerializedName

data class StringValueResponse (
    @SerializedName("value")
    var value: String = ""
)

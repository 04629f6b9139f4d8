/*
 * Gson target that reads a single string from the JSON "value" key.
 */
package ru.talbevia.shoppinglist.api.entity.response

import com.google.gson.annotations.SerializedName

class StringValueResponse {
    @SerializedName("value")
    var value: String = ""
}

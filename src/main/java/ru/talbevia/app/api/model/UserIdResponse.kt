/*
 * Gson reads the reply's "value" field into id; null when absent.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

class UserIdResponse {
    @SerializedName("value")
    var id: String? = null
}

/*
 * Gson reads the response's "value" field into id; null when absent.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

class CreateFavoriteProductResponse {
    @SerializedName("value")
    var id: String? = null
}

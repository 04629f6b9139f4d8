/*
 * Reads the reply's "value" field into id, which stays empty when the key is absent.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

class ReplaceCardResponse {

    @SerializedName("value")
    var id: String = ""

}

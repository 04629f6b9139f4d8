/*
 * Gson reply to a card binding; its "value" key becomes id.
 */
package ru.talbevia.auth.api.model

import com.google.gson.annotations.SerializedName

class BindCardResponse {
    @SerializedName("value")
    var id: String = ""
}

package ru.talbevia.auth.api.model

import com.google.gson.annotations.SerializedName

class BindVirtualCardResponse {
    /**
     * The id is read from the JSON key "value".
     */
    @SerializedName("value")
    var id: String = ""
}

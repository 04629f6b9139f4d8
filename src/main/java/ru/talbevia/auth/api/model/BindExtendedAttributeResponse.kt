/*
 * Gson reply to an extended-attribute binding; its "value" key becomes id.
 */
package ru.talbevia.auth.api.model

import com.google.gson.annotations.SerializedName

class BindExtendedAttributeResponse {
    @SerializedName("value")
    var id: String = ""
}

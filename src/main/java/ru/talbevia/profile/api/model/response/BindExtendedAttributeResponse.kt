/*
 * Gson maps the JSON "value" field to userId, null if absent.
 */
package ru.talbevia.profile.api.model.response

import com.google.gson.annotations.SerializedName

data class BindExtendedAttributeResponse(
    @SerializedName("value")
    var userId: String? = null
)

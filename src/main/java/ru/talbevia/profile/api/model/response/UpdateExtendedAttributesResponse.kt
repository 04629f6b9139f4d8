/*
 * Gson maps the reply's "value" field to userId, null if absent.
 */
package ru.talbevia.profile.api.model.response

import com.google.gson.annotations.SerializedName

data class UpdateExtendedAttributesResponse(
    @SerializedName("value")
    var userId: String? = null
)

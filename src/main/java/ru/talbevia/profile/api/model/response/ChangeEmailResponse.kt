/*
 * Gson reads the JSON "value" field into token, defaulting to empty.
 */
package ru.talbevia.profile.api.model.response

import com.google.gson.annotations.SerializedName

data class ChangeEmailResponse(
    @SerializedName("value")
    var token: String = ""
)

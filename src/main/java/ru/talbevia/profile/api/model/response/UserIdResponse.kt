package ru.talbevia.profile.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * The contact id that the Contact update calls return in "value".
 */
class UserIdResponse {
    @SerializedName("value")
    var userId: String? = null
}

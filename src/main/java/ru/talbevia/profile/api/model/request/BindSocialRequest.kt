/*
 * Gson request body keyed Type, SessionId, Id and SocialId. type starts null, and Gson leaves null
 * fields out by default.
 */
package ru.talbevia.profile.api.model.request

import com.google.gson.annotations.SerializedName

class BindSocialRequest {
    @SerializedName("Type")
    var type: Int? = null

    @SerializedName("SessionId")
    var sessionId: String = ""

    @SerializedName("Id")
    var id: String? = ""

    @SerializedName("SocialId")
    var socialId: String? = ""
}

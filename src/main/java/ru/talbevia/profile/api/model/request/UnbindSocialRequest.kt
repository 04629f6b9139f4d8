/*
 * Gson body for unbinding a social account, identified by session, id, social id and type.
 */
package ru.talbevia.profile.api.model.request

import com.google.gson.annotations.SerializedName

class UnbindSocialRequest {
    /**
     * Starts null, and Gson leaves null fields out of the JSON unless it is built to serialize
     * nulls.
     */
    @SerializedName("Type")
    var type: Int? = null

    @SerializedName("SessionId")
    var sessionId: String = ""

    @SerializedName("Id")
    var id: String? = ""

    @SerializedName("SocialId")
    var socialId: String? = ""

    /**
     * Defaults to true, so the request is forced unless a caller clears it.
     */
    @SerializedName("IsForced")
    var isForced: Boolean? = true
}

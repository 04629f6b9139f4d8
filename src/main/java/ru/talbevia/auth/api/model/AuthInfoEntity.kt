/*
 * Gson model of an authentication reply, holding its metadata, session id and user id.
 */
package ru.talbevia.auth.api.model

import com.google.gson.annotations.SerializedName

class AuthInfoEntity {

    @SerializedName("odata.metadata")
    var metaData: String? = ""

    @SerializedName("SessionId")
    var sessionId: String? = ""

    /**
     * The JSON key "Id" is read into userId.
     */
    @SerializedName("Id")
    var userId: String? = ""

}

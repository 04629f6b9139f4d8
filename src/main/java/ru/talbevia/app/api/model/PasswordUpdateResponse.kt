/*
 * Gson reads SessionId and Id from the reply; either stays null when absent.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

class PasswordUpdateResponse {
    @SerializedName("SessionId")
    var sessionId: String? = null
    @SerializedName("Id")
    var id: String? = null
}

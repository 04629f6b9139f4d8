package ru.talbevia.sdk.inappmessages.websocket.model

import com.google.gson.annotations.SerializedName

/**
 * Data class for authorization of websocket
 */
data class AuthorizationModel(
        @SerializedName("User")
        var user: String = "",
        @SerializedName("Group")
        val group: String = ""
)

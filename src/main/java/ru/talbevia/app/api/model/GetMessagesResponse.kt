/*
 * Gson model whose "value" array becomes Message items, each with an id, text and creation date as
 * nullable strings. The list defaults to empty.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

class GetMessagesResponse {
    @SerializedName("value")
    var value: List<Message> = emptyList()

    data class Message(
        @SerializedName("Id")
        var id: String? = null,
        @SerializedName("Text")
        var text: String? = null,
        @SerializedName("DateCreated")
        var dateCreated: String? = null
    )
}

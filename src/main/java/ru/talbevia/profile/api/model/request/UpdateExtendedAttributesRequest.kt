/*
 * Gson body that sends a list of keyed, typed attributes for one session and id; an empty list is
 * sent by default.
 */
package ru.talbevia.profile.api.model.request

import com.google.gson.annotations.SerializedName

data class UpdateExtendedAttributesRequest(
    @SerializedName("SessionId")
    var sessionId: String = "",

    @SerializedName("Id")
    var id: String = "",

    @SerializedName("ExtendedAttributes")
    var extendedAttributes: List<ExtendedAttribute> = emptyList(),
) {
    /**
     * Text, DateTime and Decimal start null and are omitted by default Gson; Decimal is sent as a
     * JSON string.
     */
    data class ExtendedAttribute(
        @SerializedName("ExternalId")
        var externalId: String? = "",

        @SerializedName("Type")
        var type: Int = 0,

        @SerializedName("Key")
        var key: String = "",

        @SerializedName("Text")
        var text: String? = null,

        @SerializedName("DateTime")
        var dateTime: String? = null,

        @SerializedName("Decimal")
        var decimal: String? = null,
    )
}

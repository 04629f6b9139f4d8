/*
 * Gson request body that sets one extended attribute on a record, found by Id, within a session.
 * Every field is nullable and defaults to null.
 */
package ru.talbevia.auth.api.model

import com.google.gson.annotations.SerializedName

data class ExtendedAttributeRequest (
    @SerializedName("ExtendedAttribute")
    var extendedAttribute: ExtendedAttribute? = null,

    @SerializedName("Id")
    var id: String? = null,

    @SerializedName("SessionId")
    var sessionId: String? = null
) {
    /**
     * Nested holder with a key, type and external id, plus separate date-time, decimal and text
     * value slots.
     */
    data class ExtendedAttribute (
        @SerializedName("DateTime")
        var dateTime: String? = null,

        @SerializedName("Decimal")
        var decimal: Int? = null,

        @SerializedName("ExternalId")
        var externalId: String? = null,

        @SerializedName("Key")
        var key: String? = null,

        @SerializedName("Text")
        var text: String? = null,

        @SerializedName("Type")
        var type: Int? = null
    )
}

/*
 * Gson body for Contact/BindExtendedAttribute. It holds the session id, the contact Id and one
 * nested attribute with a Type, a Key and optional Text, DateTime and Decimal values.
 */
package ru.talbevia.profile.api.model.request

import com.google.gson.annotations.SerializedName

data class BindExtendedAttributeRequest(
    @SerializedName("SessionId") var sessionId: String = "",
    @SerializedName("Id") var id: String = "",
    @SerializedName("ExtendedAttribute") var extendedAttribute: ExtendedAttribute = ExtendedAttribute()
) {
    /**
     * Decimal is a string, not a number, so its JSON form is quoted; a default instance has Type 0
     * and an empty Key.
     */
    data class ExtendedAttribute(
        @SerializedName("ExternalId") var externalId: String? = null,
        @SerializedName("Type") var type: Int = 0,
        @SerializedName("Key") var key: String = "",
        @SerializedName("Text") var text: String? = null,
        @SerializedName("DateTime") var dateTime: String? = null,
        @SerializedName("Decimal") var decimal: String? = null
    )
}

/*
 * Gson parses the JSON "value" array into a list of extended attributes, which stays empty when
 * the field is absent.
 */
package ru.talbevia.profile.api.model.response

import com.google.gson.annotations.SerializedName

data class GetExtendedAttributesResponse(
    @SerializedName("value")
    var value: List<ExtendedAttribute> = emptyList()
) {

    /**
     * Each attribute reads capitalized JSON keys; Type is an integer defaulting to 0, while Text,
     * DateTime and Decimal stay null unless sent, and Decimal is kept as a string.
     */
    data class ExtendedAttribute(
        @SerializedName("ExternalId")
        var externalId: String? = null,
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
        @SerializedName("Id")
        var id: String = ""
    )

}

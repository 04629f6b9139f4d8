/*
 * JSON model for one extended attribute, mapped by Gson through the SerializedName keys. Every
 * field is a nullable var defaulting to null, so absent keys stay null and fields can be filled
 * after construction.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

data class ExtendedAttributeEntity(
    @SerializedName("ContactId")
    var contactId: String? = null,
    @SerializedName("DateTime")
    var dateTime: String? = null,
    @SerializedName("Decimal")
    var decimal: Double? = null,
    @SerializedName("ExternalId")
    var externalId: String? = null,
    @SerializedName("Id")
    var id: String? = null,
    @SerializedName("Key")
    var key: String? = null,
    @SerializedName("Text")
    var text: String? = null,
    @SerializedName("Type")
    var type: Int? = null
)

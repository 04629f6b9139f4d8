/*
 * Gson model pairing an OData "odata.metadata" string with ExtendedAttributeEntity items from
 * "value".
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

class GetExtendedAttributeResponse {

    @SerializedName("odata.metadata")
    var odataMetadata: String? = null

    @SerializedName("value")
    var value: List<ExtendedAttributeEntity>? = null
}

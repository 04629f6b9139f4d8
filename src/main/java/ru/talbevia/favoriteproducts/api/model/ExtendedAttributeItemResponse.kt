/*
 * Holds one extended-attribute entry that Gson fills from JSON, each SerializedName fixing the
 * exact wire key.
 */
package ru.talbevia.favoriteproducts.api.model

import com.google.gson.annotations.SerializedName

/**
 * Null defaults leave absent keys null; DateTime stays an unparsed String.
 */
data class ExtendedAttributeItemResponse (

    @SerializedName("ContactId") var contactId : String? = null,
    @SerializedName("DateTime") var dateTime : String? = null,
    @SerializedName("Decimal") var decimal : Double? = null,
    @SerializedName("ExternalId") var externalId : String? = null,
    @SerializedName("Id") var id : String? = null,
    @SerializedName("Key") var key : String? = null,
    @SerializedName("Text") var text : String? = null,
    @SerializedName("Type") var type : Int? = null


)

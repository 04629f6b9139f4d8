/*
 * Gson model for an OData error: code plus localized message object.
 */
package ru.talbevia.api.model

import com.google.gson.annotations.SerializedName

class OdataError(
    @SerializedName("code") val code: String,
    @SerializedName("message") val messageError: MessageError,
)

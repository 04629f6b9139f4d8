/*
 * Binds one ExtendedAttribute to the record with the given Id within a session; no field has a
 * default, so all three must be supplied.
 */
package ru.talbevia.pud.api.models.request.contact

import com.google.gson.annotations.SerializedName

import ru.talbevia.pud.api.models.ExtendedAttribute

data class ExtendedAttributeBindRequest (
    @SerializedName("Id")
    val id: String,

    @SerializedName("SessionId")
    val sessionId: String,

    @SerializedName("ExtendedAttribute")
    val extendedAttribute: ExtendedAttribute
)

/*
 * Describes one facility read by Gson, with optional name and type fields.
 */
package ru.talbevia.pud.api.models

import com.google.gson.annotations.SerializedName

/**
 * Only id lacks a default; name, typeId and typeName default to null.
 */
data class OrgunitFacility(
    @SerializedName("Id")
    val id : String,
    @SerializedName("Name")
    val name : String? = null,
    @SerializedName("TypeId")
    val typeId : String? = null,
    @SerializedName("TypeName")
    val typeName : String? = null
)

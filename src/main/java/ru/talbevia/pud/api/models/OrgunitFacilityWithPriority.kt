/*
 * Pairs a facility id and name with an icon URL and an integer priority read by Gson.
 */
package ru.talbevia.pud.api.models

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so each one must be supplied.
 */
data class OrgunitFacilityWithPriority(
    @SerializedName("Id")
    val id : String,
    @SerializedName("Name")
    val name : String,
    @SerializedName("IconUrl")
    val iconUrl : String,
    @SerializedName("Priority")
    val priority : Int
)

/*
 * Represents a shop loaded from JSON through Gson, with optional contact details, coordinates,
 * opening and closing times and a list of OrgunitFacility entries.
 */
package ru.talbevia.pud.api.models

import com.google.gson.annotations.SerializedName

/**
 * Id, IsActive, Name, Description and IconUrl have non-null types and no defaults, yet Gson sets
 * fields by reflection, so a response missing one can still leave it null at runtime.
 */
data class Shop(
        @SerializedName("Id")
        val id: String,
        @SerializedName("IsActive")
        val isActive: Boolean,
        @SerializedName("Name")
        val name: String,
        @SerializedName("Description")
        val description: String,
        @SerializedName("Address")
        val address: String? = null,
        @SerializedName("Phone")
        val phone: String? = null,
        @SerializedName("Latitude")
        val latitude: Double? = null,
        @SerializedName("Longitude")
        val longitude: Double? = null,
        @SerializedName("IconUrl")
        val iconUrl: String,
        @SerializedName("OpeningTime")
        val openingTime: String? = null,
        @SerializedName("ClosingTime")
        val closingTime: String? = null,
        @SerializedName("WorkingHours")
        val workingHours: String? = null,
        @SerializedName("OrgUnitFacilities")
        val orgunitFacilities: List<OrgunitFacility>? = null
)

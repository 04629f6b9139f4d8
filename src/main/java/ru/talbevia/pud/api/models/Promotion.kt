/*
 * Describes a promotion read from JSON, with each Kotlin property bound to a capitalized key
 * through Gson's SerializedName; every field is nullable, so absent keys are tolerated.
 */
package ru.talbevia.pud.api.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Property names differ from keys in two places: IconUrlApp fills linkUrl and CampaignType fills
 * the numeric type.
 */
data class Promotion(
        @SerializedName("Id")
        val id: String? = "",
        @SerializedName("PartnerId")
        val partnerId: String? = "",
        @SerializedName("Name")
        val name: String? = "",
        @SerializedName("IsActive")
        val isActive: Boolean? = null,
        @SerializedName("ActualStart")
        val actualStart: Date? = null,
        @SerializedName("ActualEnd")
        val actualEnd: Date? = null,
        @SerializedName("Description")
        val description: String? = null,
        @SerializedName("LogoUrl")
        val logoUrl: String? = null,
        @SerializedName("IconUrlApp")
        val linkUrl: String? = null,
        @SerializedName("CampaignType")
        val type: Int? = null
)

/*
 * Describes one coupon read by Gson, mapping PascalCase JSON keys such as LogoUrl and ActualStart
 * onto camelCase properties.
 */
package ru.talbevia.pud.api.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is nullable and defaults to null; actualStart and actualEnd are Date values
 * bounding the coupon, and the two image fields hold URLs.
 */
data class MyCoupon(
        @SerializedName("Id")
        val id: String? = null,
        @SerializedName("Name")
        val name: String? = null,
        @SerializedName("Number")
        val number: String? = null,
        @SerializedName("LogoUrl")
        val logoUrl: String? = null,
        @SerializedName("ActualStart")
        val actualStart: Date? = null,
        @SerializedName("ActualEnd")
        val actualEnd: Date? = null,
        @SerializedName("Description")
        val description: String? = null,
        @SerializedName("LargeImageUrl")
        val largeImageUrl: String? = null
)
